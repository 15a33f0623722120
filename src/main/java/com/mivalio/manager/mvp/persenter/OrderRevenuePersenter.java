/*
 * Sends three staff revenue queries to the model and hands each successful OrderRevenueBean result
 * to the view method of the same name. Each call subscribes a BaseObserver that overrides only
 * onHandleSuccess, so anything other than success is handled by BaseObserver, not by this class.
 * mModel is used as soon as a method runs and mView only inside the callback, so both must be
 * non-null by those points.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.OrderRevenueBean;
import com.mivalio.manager.mvp.contract.OrderRevenueContract;
import com.mivalio.manager.service.BaseResult;

public class OrderRevenuePersenter extends OrderRevenueContract.Presenter{

    @Override
    public void appScantlStaff(String beginTime, String endTime, String userCode, String month, int current, int page) {
        mModel.appScantlStaff( beginTime,  endTime,  userCode,  month,  current,  page).subscribe(new BaseObserver<BaseResult<OrderRevenueBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderRevenueBean> orderRevenueBeanBaseResult) {
                mView.appScantlStaff(orderRevenueBeanBaseResult);
            }
        });
    }

    @Override
    public void appNorscantlStaff(String beginTime, String endTime, String userCode, String month, int current, int page) {
        mModel.appNorscantlStaff( beginTime,  endTime,  userCode,  month,  current,  page).subscribe(new BaseObserver<BaseResult<OrderRevenueBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderRevenueBean> orderRevenueBeanBaseResult) {
                 mView.appNorscantlStaff(orderRevenueBeanBaseResult);
            }
        });
    }

    /**
     * Unlike the two calls above, this one takes no month argument; the other arguments go to the
     * model unchanged and in the same order.
     */
    @Override
    public void appProfitStaff(String beginTime, String endTime, String userCode, int current, int page) {
        mModel.appProfitStaff( beginTime,  endTime,  userCode,  current,  page).subscribe(new BaseObserver<BaseResult<OrderRevenueBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderRevenueBean> orderRevenueBeanBaseResult) {
                 mView.appProfitStaff(orderRevenueBeanBaseResult);
            }
        });
    }

}
