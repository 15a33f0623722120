/*
 * Contract for the home search screen. It clears and loads the user's search log, loads hot
 * searches, loads brands for a keyword and searches goods. Each Presenter request has a same-named
 * Model method returning an Observable. Each also has a View callback that takes exactly the
 * emitted type.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.HotSearchBean;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.bean.SearchHot;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页搜索
 */
public interface SearchContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * userSearchClear and userSearchLog take no arguments, so the user they act on is not
         * passed through this contract.
         */
        public abstract void userSearchClear();

        public abstract void userSearchLog();

        public abstract void appHotSearch();

        public abstract void appLevelBrand(String keyword, String version);

        /**
         * goodsList takes ten String filters followed by int pageNo and pageSize. The price bounds
         * are Strings too, so any numeric formatting happens in the caller.
         */
        public abstract void goodsList(String categoryId, String brandId, String sortField, String sortOrder, String keyword, String priceMin, String priceMax, String favCount, String strStatus, String strVersion, int pageNo, int pageSize);

    }

    interface Model extends BaseModel {
        Observable<BaseResult> userSearchClear();

        Observable<BaseResult<List<SearchHot>>> userSearchLog();

        Observable<BaseResult<HotSearchBean>> appHotSearch();

        /**
         * appLevelBrand and goodsList emit their beans directly, without a BaseResult wrapper,
         * unlike the other three calls.
         */
        Observable<LevelBrandBean> appLevelBrand(String keyword, String version);

        Observable<SearchDeatilProduct> goodsList(String categoryId, String brandId, String sortField, String sortOrder, String keyword, String priceMin, String priceMax, String favCount, String strStatus, String strVersion, int pageNo, int pageSize);
    }

    interface View extends BaseView {

        void userSearchClear(BaseResult data);

        void userSearchLog(BaseResult<List<SearchHot>> data);

        void appHotSearch(BaseResult<HotSearchBean> data);

        void appLevelBrand(LevelBrandBean data);

        void goodsList(SearchDeatilProduct data);

    }

}
