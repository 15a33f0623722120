/*
 * Provides two logistics queries, a detail lookup and a consult request. Each is built from
 * ApiRetrofit.getDefault(), subscribed on the io scheduler and observed on the Android main
 * thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.ConsultLogisticsBean;
import com.mivalio.manager.bean.LogisticsBean;
import com.mivalio.manager.mvp.contract.LogisticsDetailsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LogisticsDetailsModel implements LogisticsDetailsContract.Model {

    /**
     * Sends image URL, method and trade number to the client's logisticsDetail in that order.
     */
    @Override
    public Observable<BaseResult<LogisticsBean>> logisticsDetail(String imgUrl, String method, String tradeNo) {
        return ApiRetrofit.getDefault().logisticsDetail(imgUrl, method, tradeNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Calls the client's consultLogistic (singular). maxPrice travels as a String, so any number
     * formatting is the caller's job.
     */
    @Override
    public Observable<BaseResult<ConsultLogisticsBean>> consultLogistics(String impCodeCompt, String maxPrice) {
        return ApiRetrofit.getDefault().consultLogistic(impCodeCompt, maxPrice)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
