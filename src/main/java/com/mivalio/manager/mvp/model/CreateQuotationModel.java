/*
 * Fetches the base data for creating a quotation for a given purchase id. The request runs on the
 * io scheduler and the result is delivered on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.DirectQuoteBaseBean;
import com.mivalio.manager.mvp.contract.CreateQuotationContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateQuotationModel implements CreateQuotationContract.Model {
    /**
     * purid is forwarded unchanged. A null or empty value reaches the service call as is.
     */
    @Override
    public Observable<BaseResult<DirectQuoteBaseBean>> appDirectQuoteBase(String purid) {
        return ApiRetrofit.getDefault()
                .appDirectQuoteBase(purid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
