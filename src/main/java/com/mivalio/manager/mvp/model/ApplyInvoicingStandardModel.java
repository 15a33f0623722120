/*
 * Implements the invoicing Model with a paged, kind-filtered invoice list and a delete by id. Both
 * requests subscribe on an IO thread and emit on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.ApplyInvoicingStandardContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplyInvoicingStandardModel implements ApplyInvoicingStandardContract.Model {

    @Override
    public Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int current, int pageSize,String kind) {
        return ApiRetrofit.getDefault().partnerInvoiceList(current, pageSize,kind)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Deletion forwards only the id to partnerApplyInvoiceDelmodorder, and its result is an
     * untyped BaseResult.
     */
    @Override
    public Observable<BaseResult> partnerApplyInvoiceDelmodorder(String id) {
        return ApiRetrofit.getDefault().partnerApplyInvoiceDelmodorder(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
