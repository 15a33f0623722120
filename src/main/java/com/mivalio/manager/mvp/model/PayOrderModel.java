/*
 * Backs a payment screen with two requests, a paged bank list and a payment submission. Each goes
 * straight to the shared Retrofit service, with subscription on an io thread and delivery on the
 * main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.BankBean;
import com.mivalio.manager.bean.PaySubmitBean;
import com.mivalio.manager.mvp.contract.PayOrderContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayOrderModel implements PayOrderContract.Model {
    @Override
    public Observable<BaseResult<BankBean>> getBankList(int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().getBankList(pageNum,pageSize).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<PaySubmitBean>> paySubmit(String otherId, String payType, String payNum, String bankName, String bankNum, String bankCode, String bankPhone, String bankCardCode, String remark){
        // All nine values, card and phone numbers included, are forwarded as given and in this
        // exact order. Because every one is a String, swapping two arguments still compiles and
        // sends fields in the wrong slots.
        return ApiRetrofit.getDefault().paySubmit(otherId,payType,payNum,bankName,bankNum,bankCode,bankPhone,bankCardCode,remark).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
