/*
 * Exposes the calls used when choosing an identity: searching roles, logging in as a role, reading
 * role info, unbinding a partner, and listing or logging into roles returned by the super list.
 * Every method wraps one service call from ApiRetrofit.getDefault() so that the request runs on
 * the io scheduler and emissions reach subscribers on the Android main thread. No state is shared
 * between the methods, so any login order is driven by the caller.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.IdentityBean;
import com.mivalio.manager.bean.RoleInfoBean;
import com.mivalio.manager.bean.RoleLoginBean;
import com.mivalio.manager.bean.SuperListBean;
import com.mivalio.manager.mvp.contract.ChooseIdentityContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChooseIdentityModel implements ChooseIdentityContract.Model {

    /**
     * The keyword is passed straight through. Null or empty values are not filtered here, so the
     * service call receives them unchanged.
     */
    @Override
    public Observable<BaseResult<List<IdentityBean>>> roleList(String keyword) {
        return ApiRetrofit.getDefault()
                .roleList(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * phone, captcha and smsCode travel together in one request. All are Strings, so their
     * positions must match the service method exactly.
     */
    @Override
    public Observable<BaseResult<RoleLoginBean>> roleLogin(String roleId, String phone, String captcha, String smsCode) {
        return ApiRetrofit.getDefault()
                .roleLogin(roleId, phone, captcha, smsCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Takes no arguments. Nothing here tells the service which role to describe.
     */
    @Override
    public Observable<BaseResult<RoleInfoBean>> roleInfo() {
        return ApiRetrofit.getDefault()
                .roleInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Returns an untyped BaseResult, so subscribers see only the envelope and no payload bean.
     */
    @Override
    public Observable<BaseResult> appUnbundPartner() {
        return ApiRetrofit.getDefault()
                .appUnbundPartner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Produces a SuperListBean. A role id taken from it can then be passed to roleSuperLogin.
     */
    @Override
    public Observable<BaseResult<SuperListBean>> roleSuperList() {
        return ApiRetrofit.getDefault()
                .roleSuperList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Yields the same RoleLoginBean type as roleLogin, so one handler can process results from
     * both login routes.
     */
    @Override
    public Observable<BaseResult<RoleLoginBean>> roleSuperLogin(String roleId) {
        return ApiRetrofit.getDefault()
                .roleSuperLogin(roleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
