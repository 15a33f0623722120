/*
 * Forwards one order id to the service's partnerChangeOrder call and returns an Observable of a
 * wrapped list. Its subscription runs on an io thread and its emissions arrive on the Android main
 * thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.OrderChangeRecordBean;
import com.mivalio.manager.mvp.contract.OrderChangeRecordContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrderChangeRecordModel implements OrderChangeRecordContract.Model {


    @Override
    public Observable<BaseResult<List<OrderChangeRecordBean>>> partnerChangeOrder(String orderId) {
            return ApiRetrofit.getDefault().partnerChangeOrder(orderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
