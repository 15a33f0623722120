/*
 * Gathers the login screen's remote calls: logging in, sending an SMS code, loading about-us
 * entries, getting a phone number from a key, listing roles and a local phone lookup. Each one
 * obtains the client from ApiRetrofit.getDefault(), subscribes on the io scheduler and observes on
 * the Android main thread. No state is held between calls.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.bean.GetPhoneBean;
import com.mivalio.manager.bean.LocalPhoneBean;
import com.mivalio.manager.bean.Login;
import com.mivalio.manager.bean.SuperListBean;
import com.mivalio.manager.mvp.contract.LoginContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LoginModel implements LoginContract.Model {

    /**
     * All six values are forwarded in order with no validation; password, SMS code and session id
     * travel in the same call.
     */
    @Override
    public Observable<BaseResult<Login>> login(String userName, String password, String smsCode, String sessionId, String rolePhone, String roleName) {
        return ApiRetrofit.getDefault().login(userName, password, smsCode, sessionId, rolePhone, roleName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fixes the second argument to "LOGIN_CODE", so this model can only request codes of that
     * kind.
     */
    @Override
    public Observable<BaseResult> sendSmsCode(String mobile) {
        return ApiRetrofit.getDefault().sendSmsCode(mobile, "LOGIN_CODE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<AboutUsBean>>> aboutUs() {
        return ApiRetrofit.getDefault().aboutUs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<GetPhoneBean>> appGetPhone(String key) {
        return ApiRetrofit.getDefault().appGetPhone(key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<SuperListBean>> roleSuperList() {
        return ApiRetrofit.getDefault().roleSuperList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike most calls here, the result is a LocalPhoneBean without the BaseResult wrapper, so
     * callers read its fields directly.
     */
    @Override
    public Observable<LocalPhoneBean> getLocalPhone(String baizhongKey, String sign, String userId) {
        return ApiRetrofit.getDefault().getLocalPhone(baizhongKey, sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
