/*
 * Requests one page of the service's partnerNonStandardList, passing page number and size straight
 * through. The Observable it returns is subscribed on an io thread and delivers results on the
 * Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.OrderInvoiceBean;
import com.mivalio.manager.mvp.contract.OrderInvoiceContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderInvoiceModel implements OrderInvoiceContract.Model {

    @Override
    public Observable<BaseResult<OrderInvoiceBean>> partnerNonStandardList(int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().partnerNonStandardList(pageNum, pageSize).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
