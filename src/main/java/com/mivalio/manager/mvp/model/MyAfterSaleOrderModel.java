/*
 * Lists after-sale refund orders by search text and page, and cancels a refund. Both requests come
 * from ApiRetrofit.getDefault(), are subscribed on the io scheduler and are observed on the
 * Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.RefundOrderListBean;
import com.mivalio.manager.mvp.contract.MyAfterSaleOrderContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyAfterSaleOrderModel implements MyAfterSaleOrderContract.Model {

    /**
     * content comes first, then page and pageSize, all forwarded unchanged.
     */
    @Override
    public Observable<BaseResult<RefundOrderListBean>> refundOrderList(String content, int page, int pageSize) {
        return ApiRetrofit.getDefault().refundOrderList(content, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Typed as raw BaseResult, so no payload type is declared.
     */
    @Override
    public Observable<BaseResult> cancelRefundOrder(String refundId) {
        return ApiRetrofit.getDefault().cancelRefundOrder(refundId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

}
