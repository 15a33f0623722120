/*
 * Drives the after-sale order detail screen: loading a refund order, listing express companies,
 * submitting the return shipment and cancelling the refund. Each call takes the client from
 * ApiRetrofit.getDefault(), is subscribed on the io scheduler and is observed on the Android main
 * thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.ExpressCompanyBean;
import com.mivalio.manager.bean.RefundOrderDetailBean;
import com.mivalio.manager.mvp.contract.MyAfterSaleOrderDetailContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyAfterSaleOrderDetailModel implements MyAfterSaleOrderDetailContract.Model {

    @Override
    public Observable<BaseResult<RefundOrderDetailBean>> refundOrderDetail(String refundId) {
        return ApiRetrofit.getDefault().refundOrderDetail(refundId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<ExpressCompanyBean>>> expressCompany() {
        return ApiRetrofit.getDefault().expressCompany()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Forwards the four strings and the image list in order; an empty list goes through unchanged,
     * and no check is made here.
     */
    @Override
    public Observable<BaseResult> refundOrderDeliver(String refundId, String deliverCode, String deliverName, String deliverNumber, List<String> imageList) {
        return ApiRetrofit.getDefault().refundOrderDeliver(refundId, deliverCode, deliverName, deliverNumber, imageList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Makes the same client call as cancelRefundOrder in MyAfterSaleOrderModel; the result
     * declares no payload type.
     */
    @Override
    public Observable<BaseResult> cancelRefundOrder(String refundId) {
        return ApiRetrofit.getDefault().cancelRefundOrder(refundId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

}
