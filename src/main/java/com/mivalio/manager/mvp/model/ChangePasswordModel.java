/*
 * Provides the network calls behind changing a password or a bound phone number. Every method
 * fetches the service from ApiRetrofit.getDefault(), calls one endpoint and returns the Observable
 * with the request subscribed on the RxJava io scheduler and results observed on the Android main
 * thread. The class keeps no fields, so the methods can be called in any order. Sequencing, such
 * as requesting an SMS code before passing it to roleResetPwd or roleResetPhone, is left to the
 * caller.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.GetPhoneBean;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.mvp.contract.ChangePasswordContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordModel implements ChangePasswordContract.Model {


    /**
     * The argument is fixed to the literal "app", so callers cannot request user info under any
     * other value.
     */
    @Override
    public Observable<BaseResult<UserInfoBean>> userInfo() {
        return ApiRetrofit.getDefault()
                .userInfo("app")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The code type is always the literal "LOGIN_CODE", whatever flow calls this. The phone number
     * is forwarded without any format check.
     */
    @Override
    public Observable<BaseResult> sendSmsCode(String phone) {
        return ApiRetrofit.getDefault()
                .sendSmsCode(phone, "LOGIN_CODE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * newPassword and rePassword are forwarded as given. This method neither compares them nor
     * checks smsCode.
     */
    @Override
    public Observable<BaseResult> roleResetPwd(String roleId, String smsCode, String newPassword, String rePassword) {
        return ApiRetrofit.getDefault()
                .roleResetPwd(roleId, smsCode, newPassword, rePassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * All four parameters are Strings, so swapping smsCode and reSmsCode, or phone and a code,
     * still compiles. Keep the order matching the service method.
     */
    @Override
    public Observable<BaseResult> roleResetPhone(String roleId, String smsCode, String phone, String reSmsCode) {
        return ApiRetrofit.getDefault()
                .roleResetPhone(roleId, smsCode, phone, reSmsCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * subscribeOn affects the upstream subscription wherever it sits in the chain, so the request
     * still runs on io even though it follows observeOn. Only observeOn's position decides that
     * subscribers run on the main thread.
     */
    @Override
    public Observable<BaseResult<GetPhoneBean>> appGetPhone(String roleId) {
        return ApiRetrofit.getDefault()
                .appGetPhone(roleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
