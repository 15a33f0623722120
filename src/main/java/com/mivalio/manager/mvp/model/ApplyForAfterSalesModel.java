/*
 * Implements the after-sales Model with three requests: loading an order's detail by id, fetching
 * the list of cancel reasons, and creating a refund from a prepared request body. Each request
 * runs its subscription on an IO thread and emits on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.MyOrderDeatilBean;
import com.mivalio.manager.mvp.contract.ApplyForAfterSalesContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class ApplyForAfterSalesModel implements ApplyForAfterSalesContract.Model {

    @Override
    public Observable<BaseResult<MyOrderDeatilBean>> orderDetail(String id) {
        return ApiRetrofit.getDefault().orderDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<String>>> cancleReason() {
        return ApiRetrofit.getDefault().cancleReason()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The RequestBody is built by the caller and forwarded as is. This model adds no fields or
     * headers to it.
     */
    @Override
    public Observable<BaseResult> createRefund(RequestBody file) {
        return ApiRetrofit.getDefault().createRefund(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
