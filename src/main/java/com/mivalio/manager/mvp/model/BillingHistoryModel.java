/*
 * Implements the billing-history Model as one paged request, filtered by order number, that
 * subscribes on an IO thread and emits on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.BillingHistoryBean;
import com.mivalio.manager.mvp.contract.BillingHistoryContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BillingHistoryModel implements BillingHistoryContract.Model {

    @Override
    public Observable<BaseResult<BillingHistoryBean>> partnerApplyInvoiceList(String orderno, int current, int pageSize) {
        // orderno, current and pageSize pass through unchanged in that order.
        return ApiRetrofit.getDefault().partnerApplyInvoiceList(orderno,current, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

}
