/*
 * Handles account requests: logout, loading user info, updating profile and address, and
 * superCancel. Every method looks up the service through ApiRetrofit.getDefault() on each call and
 * forwards its arguments unchanged. Each subscribes on an io thread and delivers results and
 * errors on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.Login;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.mvp.contract.PersonalInformationContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonalInformationModel implements PersonalInformationContract.Model {

    @Override
    public Observable<BaseResult<Login>> logout(String userId) {
        return ApiRetrofit.getDefault().logout(userId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult<UserInfoBean>> userInfo() {
        // The only argument is the fixed literal "app", the same literal MyOrderModel.orderList
        // sends, and callers cannot override it.
        return ApiRetrofit.getDefault().userInfo("app").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult> updateUser(String userId,String realName, String gender, String birthday, String cellPhone, String email, String province,String photo,String signature) {
        // The nine strings are forwarded in declaration order with no checks. Since all of them
        // are Strings, a swapped argument compiles without any warning.
        return ApiRetrofit.getDefault().updateUser(userId, realName, gender, birthday, cellPhone, email, province, photo, signature)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult> updateAddress(String userId,String zoneId, String province, String address) {
        return ApiRetrofit.getDefault().updateAddress(userId, zoneId, province, address).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult> superCancel() {
        return ApiRetrofit.getDefault().superCancel().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }
}
