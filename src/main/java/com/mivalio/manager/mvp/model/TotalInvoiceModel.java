/*
 * Takes no arguments and fetches a single ApplyInvoiceSupplyBean result for TotalInvoiceContract
 * from ApiRetrofit.getDefault(). It returns an Observable that does the work on the io pool and
 * emits on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.ApplyInvoiceSupplyBean;
import com.mivalio.manager.mvp.contract.TotalInvoiceContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TotalInvoiceModel implements TotalInvoiceContract.Model{
    @Override
    public Observable<BaseResult<ApplyInvoiceSupplyBean>> partnerApplyInvoiceSupply() {
        return ApiRetrofit.getDefault().partnerApplyInvoiceSupply()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
