/*
 * Supplies the about-us data as an Observable built on the shared ApiRetrofit default service.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.mvp.contract.AboutUsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AboutUsModel implements AboutUsContract.Model {

    @Override
    public Observable<BaseResult<List<AboutUsBean>>> aboutUs() {
        // subscribeOn(Schedulers.io()) runs the subscription off the main thread, and observeOn
        // delivers the list back on the Android main thread.
        return ApiRetrofit.getDefault().aboutUs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
