/*
 * Passes six purchase-order-detail requests straight to the shared Retrofit service and returns
 * their Observables with threading applied. Subscription runs on an io thread, and every emission,
 * error and completion arrives on the Android main thread. No argument is checked or changed here,
 * and the class has no fields, so each call stands alone and the presenter decides when and how
 * often a request is subscribed.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.CustomizeDetailBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.mvp.contract.MyPurchaseOrderDetailContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyPurchaseOrderDetailModel implements MyPurchaseOrderDetailContract.Model {
    @Override
    public Observable<BaseResult<CustomizeDetailBean>> customizeDetail(String id) {
        return ApiRetrofit.getDefault().customizeDetail(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult<List<String>>> cancleReason() {
        // This is the same service call as MyOrderModel.cancleReason; the two models build
        // separate but identical chains.
        return ApiRetrofit.getDefault().cancleReason().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult> customizeCancel(String id, String reason) {
        return ApiRetrofit.getDefault().customizeCancel(id,reason).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult<ToEsignBean>> toEsign(String id, String realNameEsign, String phoneNumberEsign, String idCard, String toEmail) {
        // All five identity and contact values go to the service exactly as passed, including null
        // or empty strings. Any validation has to happen before this call.
        return ApiRetrofit.getDefault().toEsign(id,realNameEsign,phoneNumberEsign,idCard,toEmail).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult> customizeDel(String id) {
        return ApiRetrofit.getDefault().customizeDel(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> resendEsign(String id) {
        return ApiRetrofit.getDefault().resendEsign(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
