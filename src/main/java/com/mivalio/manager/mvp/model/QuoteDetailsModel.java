/*
 * Serves QuoteDetailsContract with the same four stateless pass-through calls as
 * QuotationDetailsModel. Each one fetches the service from ApiRetrofit.getDefault() per call and
 * returns an Observable that works on the io pool and emits on the Android main thread. The two
 * classes share no code, so a change to one endpoint's handling must be made in both.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.bean.QuoteDetailsBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.mvp.contract.QuoteDetailsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuoteDetailsModel implements QuoteDetailsContract.Model{
    @Override
    public Observable<BaseResult<QuoteDetailsBean>> appQuoteDetail(String quoteId) {
        return ApiRetrofit.getDefault().appQuoteDetail(quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appSendQuote(String quoteId) {
        // The raw BaseResult carries no type argument, so any payload it holds reaches callers
        // untyped.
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
