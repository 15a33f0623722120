/*
 * Network-facing model for QuotationDetailsContract. Each method forwards its quote id, or
 * nothing, to the same-named call on ApiRetrofit.getDefault(). It returns that Observable
 * rescheduled so the work runs on the RxJava io pool and results arrive on the Android main
 * thread. No state is kept, so calls can come in any order.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.bean.QuoteDetailsBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.mvp.contract.QuotationDetailsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuotationDetailsModel implements QuotationDetailsContract.Model {
    @Override
    public Observable<BaseResult<QuoteDetailsBean>> appQuoteDetail(String quoteId) {
        // subscribeOn acts on the upstream wherever it sits in the chain, so the call still runs
        // on the io pool even though observeOn comes first.
        return ApiRetrofit.getDefault().appQuoteDetail(quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appSendQuote(String quoteId) {
        return ApiRetrofit.getDefault().appSendQuote(quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<CreateSaleOrderBean>> appCreateSaleOrder(String quoteId) {
        return ApiRetrofit.getDefault().appCreateSaleOrder(quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ShareInfoBean>> userShareInfo() {
        return ApiRetrofit.getDefault().userShareInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
