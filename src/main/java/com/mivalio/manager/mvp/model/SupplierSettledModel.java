/*
 * Supplier onboarding model for SupplierSettledContract. One call requests an SMS code and the
 * other submits the application details, both forwarded to ApiRetrofit.getDefault() with work on
 * the io pool and delivery on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.mvp.contract.SupplierSettledContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SupplierSettledModel implements SupplierSettledContract.Model{
    @Override
    public Observable<BaseResult> sendSmsCode(String phone) {
        // Uses the same endpoint as RegisterModel.sendSmsCode but fixes a different second
        // argument.
        return ApiRetrofit.getDefault().sendSmsCode(phone, "SETTLE_IN")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appSuppilerApply(String address, String bpartnerName, String companyName, String lxPartnerName, String lxPartnerPhone) {
        return ApiRetrofit.getDefault().appSuppilerApply(address,bpartnerName,companyName,lxPartnerName,lxPartnerPhone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
