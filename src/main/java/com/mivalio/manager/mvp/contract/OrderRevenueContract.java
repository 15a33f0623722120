/*
 * MVP contract for revenue queries over a time range and a partner id, with three requests that
 * all return BaseResult<OrderRevenueBean> and go to three separate View callbacks. Model and
 * Presenter methods share names and parameter order.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.OrderRevenueBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface OrderRevenueContract {

    interface View extends BaseView {
        void appProfitStaff(BaseResult<OrderRevenueBean> bean);
        void appNorscantlStaff(BaseResult<OrderRevenueBean> bean);
        void appScantlStaff(BaseResult<OrderRevenueBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<OrderRevenueBean>> appProfitStaff(String startTime, String endTime, String partnerId, int page, int size);
        /**
         * Unlike appProfitStaff, this method and appScantlStaff also take a customSkus String
         * between partnerId and page. The two have identical signatures, so only the method name
         * tells the requests apart.
         */
        Observable<BaseResult<OrderRevenueBean>> appNorscantlStaff(String startTime, String endTime, String partnerId, String customSkus, int page, int size);
        Observable<BaseResult<OrderRevenueBean>> appScantlStaff(String startTime, String endTime, String partnerId, String customSkus, int page, int size);
    }

    abstract class Presenter extends BasePresenter<OrderRevenueContract.View, OrderRevenueContract.Model> {
        public abstract void appProfitStaff(String startTime, String endTime, String partnerId, int page, int size);
        public abstract void appNorscantlStaff(String startTime, String endTime, String partnerId, String customSkus, int page, int size);
        public abstract void appScantlStaff(String startTime, String endTime, String partnerId, String customSkus, int page, int size);
    }
}
