/*
 * Wraps seven order endpoints of the shared Retrofit service, one method each, and returns their
 * Observables with only threading added. Each method looks up the service through
 * ApiRetrofit.getDefault() on every call, and the class holds no fields, so instances keep no
 * state and can be swapped freely. subscribeOn(Schedulers.io()) sets where subscription happens no
 * matter where it sits in the chain, so work done on subscribe runs on an io thread.
 * observeOn(AndroidSchedulers.mainThread()) moves results, errors and completion to the Android
 * main thread, where presenters can update views directly.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.MyOrderListBean;
import com.mivalio.manager.mvp.contract.MyOrderContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyOrderModel implements MyOrderContract.Model {

    @Override
    public Observable<BaseResult<MyOrderListBean>> orderList(String orderType, int pageNum, int pageSize) {
        // The second argument is always the literal "app", and callers cannot change it. pageNum
        // and pageSize pass through without any range check.
        return ApiRetrofit.getDefault().orderList(orderType,"app",pageNum,pageSize).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BaseResult<List<String>>> cancleReason() {
        return ApiRetrofit.getDefault().cancleReason().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult> orderStatus(String id, String status, String remarks) {
        return ApiRetrofit.getDefault().orderStatus(id,status,remarks).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult> confirmReceipt(String id, String userId) {
        return ApiRetrofit.getDefault().confirmReceipt(id,userId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> deleteOrder(String id, String delFlag) {
        return ApiRetrofit.getDefault().deleteOrder(id,delFlag).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> buyAgain(String orderId) {
        return ApiRetrofit.getDefault().buyAgain(orderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> confirmPost(String id) {
        return ApiRetrofit.getDefault().confirmPost(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
