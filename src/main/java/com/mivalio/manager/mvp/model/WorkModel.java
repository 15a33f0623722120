/*
 * Fetches two results for the work contract, slaePlatform and appBasenumPurorder, as parameterless
 * Observables from ApiRetrofit.getDefault() that subscribe on io and emit on the Android main
 * thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.BasenumPurorderBean;
import com.mivalio.manager.bean.SlaePlatformBean;
import com.mivalio.manager.mvp.contract.WorkContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkModel implements WorkContract.Model {
    @Override
    public Observable<BaseResult<SlaePlatformBean>> slaePlatform() {
        return ApiRetrofit.getDefault()
                .slaePlatform()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<BasenumPurorderBean>> appBasenumPurorder() {
        return ApiRetrofit.getDefault()
                .appBasenumPurorder()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
