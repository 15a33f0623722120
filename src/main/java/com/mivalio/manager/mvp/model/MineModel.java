/*
 * Loads the profile screen's user info, a record and the unread message count through
 * ApiRetrofit.getDefault(). Each call is subscribed on the io scheduler and observed on the
 * Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.ScantlRecordBean;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.mvp.contract.MineContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineModel implements MineContract.Model {

    /**
     * Hardcodes "app" as the single argument, so callers cannot pick another value.
     */
    @Override
    public Observable<BaseResult<UserInfoBean>> userInfo() {
        return ApiRetrofit.getDefault().userInfo("app")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Hardcodes "superApp", unlike HomeModel.superScantlRecord, whose code type comes from the
     * caller.
     */
    @Override
    public Observable<BaseResult<ScantlRecordBean>> scantlRecord() {
        return ApiRetrofit.getDefault().scantlRecord("superApp")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum() {
        return ApiRetrofit.getDefault().messageUnreadNum()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

}
