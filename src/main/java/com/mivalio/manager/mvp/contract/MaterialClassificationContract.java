/*
 * Declares the MVP contract for browsing material categories and the goods under them: a View that
 * receives results, a Model that returns each request as an RxJava Observable, and an abstract
 * Presenter tied to both through BasePresenter's type parameters. Each of the four requests has
 * the same name in all three types. The element type of each Model Observable matches the argument
 * of the View callback with that name, so a result can go from Model to View unchanged.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.MaterialClassificationBean;
import com.mivalio.manager.bean.MaterialSpecificationsBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface MaterialClassificationContract {

    interface View extends BaseView {
        /**
         * The category list comes wrapped in BaseResult, while goodsList and appLevelBrand deliver
         * their beans without that wrapper.
         */
        void materialClassIfication(BaseResult<List<MaterialClassificationBean>> bean);
        void goodsList(SearchDeatilProduct bean);
        void appLevelBrand(LevelBrandBean bean);
        void consultSpce(BaseResult<MaterialSpecificationsBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<List<MaterialClassificationBean>>> materialClassIfication(String parentId);
        /**
         * Filters and paging are eleven positional arguments, all Strings except page and size;
         * the Presenter's goodsList uses the same order, so a reorder has to be made in both
         * places and in every caller.
         */
        Observable<SearchDeatilProduct> goodsList(String keyword,
                                String brandId,
                                String categoryId,
                                String sortField,
                                String sortType,
                                String priceMin,
                                String priceMax,
                                String status,
                                String shopId,
                                int page,
                                int size);
        Observable<LevelBrandBean> appLevelBrand(String levelId, String brandId);
        Observable<BaseResult<MaterialSpecificationsBean>> consultSpce(String goodsId);
    }

    abstract class Presenter extends BasePresenter<MaterialClassificationContract.View, MaterialClassificationContract.Model> {
        public abstract void materialClassIfication(String parentId);
        public abstract void goodsList(String keyword,
                                String brandId,
                                String categoryId,
                                String sortField,
                                String sortType,
                                String priceMin,
                                String priceMax,
                                String status,
                                String shopId,
                                int page,
                                int size);
        public abstract void appLevelBrand(String levelId, String brandId);
        public abstract void consultSpce(String goodsId);
    }
}
