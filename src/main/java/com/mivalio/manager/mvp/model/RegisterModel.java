/*
 * Backs RegisterContract. One call requests an SMS code and the other submits the registration
 * form, and both are forwarded to ApiRetrofit.getDefault() with work on the io pool and delivery
 * on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.mvp.contract.RegisterContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterModel implements RegisterContract.Model{
    @Override
    public Observable<BaseResult> sendSmsCode(String cellphone) {
        // The second argument is a fixed literal chosen here rather than by the caller.
        // SupplierSettledModel calls the same endpoint with a different literal.
        return ApiRetrofit.getDefault().sendSmsCode(cellphone, "LOGIN_CODE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> superRegister(String mobile, String smsCode, String passwd,
                                                String name, String company, String email,
                                                String cusManagerCode) {
        return ApiRetrofit.getDefault()
                .superRegister(mobile,smsCode,passwd,name,company,email,cusManagerCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
