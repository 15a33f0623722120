/*
 * Single pass-through for ResendInvoiceContract. It forwards an invoice id and type unchanged to
 * ApiRetrofit.getDefault() and returns the call's Observable, subscribed on the io pool and
 * observed on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.mvp.contract.ResendInvoiceContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResendInvoiceModel implements ResendInvoiceContract.Model{
    @Override
    public Observable<BaseResult> partnerSetMyinvoiceInfo(String invoiceId, String invoiceType) {
        return ApiRetrofit.getDefault().partnerSetMyinvoiceInfo(invoiceId,invoiceType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
