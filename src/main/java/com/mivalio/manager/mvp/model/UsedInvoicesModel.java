/*
 * Wraps the paged invoice list and the delete-by-id call from ApiRetrofit.getDefault() as
 * Observables whose threads are already set, so a presenter only has to subscribe and handle the
 * results.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.UsedInvoicesContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UsedInvoicesModel implements UsedInvoicesContract.Model {
    @Override
    public Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int pageNumber, int pageSize, String status) {
        return ApiRetrofit.getDefault()
                .partnerInvoiceList( pageNumber,pageSize, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> partnerDelInfo(String idStr) {
        return ApiRetrofit.getDefault()
                .partnerDelInfo( idStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
