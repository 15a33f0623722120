/*
 * Fetches one page of the invoice order list filtered by a status string and forwards all three
 * arguments unchanged. Subscription runs on an io thread and results are observed on the Android
 * main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.OrderListBean;
import com.mivalio.manager.mvp.contract.OrderListContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderListModel implements OrderListContract.Model {
    @Override
    public Observable<BaseResult<OrderListBean>> partnerInvoiceOrderList(String status, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().partnerInvoiceOrderList(status,pageNum, pageSize).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
