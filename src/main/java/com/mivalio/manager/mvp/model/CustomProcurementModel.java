/*
 * Covers custom procurement: reading base data, uploading a contract file and creating the custom
 * order. Each method gets the service from ApiRetrofit.getDefault(), subscribes on io and observes
 * on the main thread. Results are not carried between calls, so values such as an upload result
 * must be passed on by the caller.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.CustomizeBaseBean;
import com.mivalio.manager.bean.CustomizeCreate;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.mvp.contract.CustomProcurementContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CustomProcurementModel implements CustomProcurementContract.Model {
    /**
     * Parameterless fetch of CustomizeBaseBean, typically needed before a create request can be
     * filled in.
     */
    @Override
    public Observable<BaseResult<CustomizeBaseBean>> customizeBase() {
        return ApiRetrofit.getDefault()
                .customizeBase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * path, word, pdf and name are all Strings forwarded in this order. A swap compiles silently
     * and would upload under the wrong fields.
     */
    @Override
    public Observable<BaseResult<WordResultBean>> upfileContract(String path, String word, String pdf, String name) {
        return ApiRetrofit.getDefault()
                .upfileContract(path, word, pdf, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * The caller assembles the whole order as a RequestBody, and it is sent unchanged.
     */
    @Override
    public Observable<BaseResult<CustomizeCreate>> customizeCreate(RequestBody order_body) {
        return ApiRetrofit.getDefault()
                .customizeCreate(order_body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
