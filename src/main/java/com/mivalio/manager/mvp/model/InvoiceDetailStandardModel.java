/*
 * Fetches one invoice's product detail by record id and apply-order id through
 * ApiRetrofit.getDefault(). The request is subscribed on the io scheduler, and the result is
 * delivered on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.InvoiceDetailStandardBean;
import com.mivalio.manager.mvp.contract.InvoiceDetailStandardContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvoiceDetailStandardModel implements InvoiceDetailStandardContract.Model {

    /**
     * Both ids are forwarded as given, in the same order.
     */
    @Override
    public Observable<BaseResult<InvoiceDetailStandardBean>> partnerApplyInvoiceModproductDetails(String id, String applyOrderId) {
        return ApiRetrofit.getDefault().partnerApplyInvoiceModproductDetails(id, applyOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
