/*
 * Contract for the search result screen with two pairs of requests. appLevelBrand and
 * goodsSpecList take separate arguments, while appLevelBrand2 and goodsSpecList2 each take one
 * prebuilt OkHttp RequestBody. All four Model methods emit their beans directly, not wrapped in
 * BaseResult. Each View callback takes the type its Model twin emits.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchProductBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 首页搜索
 */
public interface SearchDetailNewContract {

    abstract class Presenter extends BasePresenter<SearchDetailNewContract.View, SearchDetailNewContract.Model> {

        /**
         * Here the first argument is categoryId, whereas SearchContract's appLevelBrand takes a
         * keyword.
         */
        public abstract void appLevelBrand(String categoryId, String version);
        /**
         * The RequestBody variant lets the caller build the whole request body; it yields the same
         * LevelBrandBean as appLevelBrand.
         */
        public abstract void appLevelBrand2(RequestBody body);

        /**
         * goodsSpecList takes eleven Strings, then the List strAtrrs, then int pageNum and
         * pageSize; it is the only request here that takes a List.
         */
        public abstract void goodsSpecList(String categoryId, String brandId, String sortField, String sortOrder, String keyword, String priceMin, String priceMax, String favCount, String strStatus,
                                           String strVersion, String queryAll, List<String> strAtrrs, int pageNum, int pageSize);
        /**
         * goodsSpecList2 yields the same SearchProductBean as goodsSpecList, so both results can
         * be rendered through one path in the View.
         */
        public abstract void goodsSpecList2(RequestBody body);
    }

    interface Model extends BaseModel {

        Observable<LevelBrandBean> appLevelBrand(String categoryId, String version);
        Observable<LevelBrandBean> appLevelBrand2(RequestBody body);

        Observable<SearchProductBean> goodsSpecList(String categoryId, String brandId, String sortField, String sortOrder, String keyword, String priceMin, String priceMax, String favCount, String strStatus, String strVersion, String queryAll, List<String> strAtrrs, int pageNum, int pageSize);
        Observable<SearchProductBean> goodsSpecList2( RequestBody body);
    }

    interface View extends BaseView {

        void appLevelBrand(LevelBrandBean data);
        void appLevelBrand2(LevelBrandBean data);

        void goodsSpecList(SearchProductBean data);
        void goodsSpecList2(SearchProductBean data);
    }

}
