/*
 * Groups three requests an order-detail screen uses: order details, refund information and setting
 * an order's amount. Each passes straight through to the shared Retrofit service, with
 * subscription on an io thread and delivery on the main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.OrderDetailBean;
import com.mivalio.manager.bean.RefundInfoBean;
import com.mivalio.manager.mvp.contract.OrderDetailContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailModel implements OrderDetailContract.Model {
    @Override
    public Observable<BaseResult<OrderDetailBean>> appOrderDetail(String orderId) {
        return ApiRetrofit.getDefault().appOrderDetail(orderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<RefundInfoBean>> refundInfo(String data) {
        return ApiRetrofit.getDefault().refundInfo(data).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> partnerSetOrdermoney(String orderId,String ordermoney) {
        // The amount travels as an untouched String, so any formatting or numeric check is the
        // caller's job. OrderManagementModel builds the identical call.
        return ApiRetrofit.getDefault().partnerSetOrdermoney(orderId,ordermoney).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
