/*
 * Fetches one invoice application's details by id from ApiRetrofit.getDefault(). The request is
 * subscribed on the io scheduler, and the result is observed on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.InvoiceDetailsBean;
import com.mivalio.manager.mvp.contract.InvoiceDetailsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvoiceDetailsModel implements InvoiceDetailsContract.Model {

    /**
     * The id goes through unchecked, so null or empty values reach the client as they are.
     */
    @Override
    public Observable<BaseResult<InvoiceDetailsBean>> partnerApplyInvoiceDetails(String id) {
        return ApiRetrofit.getDefault().partnerApplyInvoiceDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
