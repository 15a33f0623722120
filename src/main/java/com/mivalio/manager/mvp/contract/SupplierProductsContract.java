/*
 * Defines the contract for a supplier's product listing. The Model returns Observables of
 * SearchProductBean and LevelBrandBean directly, without the BaseResult wrapper used by the other
 * contracts. The presenter passes the fourteen listing parameters and the three brand parameters
 * through unchanged.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchProductBean;

import io.reactivex.Observable;

/**
 * 供应商产品：商品规格列表与筛选品牌
 */
public interface SupplierProductsContract {

    interface View extends BaseView {
        /**
         * The View gets each bean with no BaseResult code or msg around it.
         */
        void supplierProducts(SearchProductBean bean);

        void appLevelBrand(LevelBrandBean bean);
    }

    interface Model extends BaseModel {
        /**
         * Twelve String filters come before page and pageSize. class_ids and class_id are separate
         * parameters, so a caller must not swap them.
         */
        Observable<SearchProductBean> supplierProducts(String title, String brand, String spu, String class_ids, String price_sort,
                                                       String minPrice, String maxPrice, String class_id, String mod, String classify_id,
                                                       String is_customized, String supplier_id, int page, int pageSize);

        Observable<LevelBrandBean> appLevelBrand(String lev_one, String lev_two, String supplier_id);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void supplierProducts(String title, String brand, String spu, String class_ids, String price_sort,
                                              String minPrice, String maxPrice, String class_id, String mod, String classify_id,
                                              String is_customized, String supplier_id, int page, int pageSize);

        public abstract void appLevelBrand(String lev_one, String lev_two, String supplier_id);
    }
}
