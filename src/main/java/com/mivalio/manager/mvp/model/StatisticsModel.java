/*
 * Statistics model for StatisticsContract. It has two paged report queries that take the same ten
 * arguments and two partner-list queries that take none. Every call goes through
 * ApiRetrofit.getDefault() unchanged and comes back as an Observable that runs on the io pool and
 * emits on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.AllsalerPartnerBean;
import com.mivalio.manager.bean.StatisticsBean;
import com.mivalio.manager.mvp.contract.StatisticsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StatisticsModel implements StatisticsContract.Model{
    @Override
    public Observable<BaseResult<StatisticsBean>> appStaticsSale(String categoryId, String endTime, String useCase, String search, String startTime, String status, String partnerId, String keyword, int pageNum, int pageSize) {
        // Ten arguments pass by position, and eight are strings. A misordered pair such as
        // startTime and endTime compiles but queries the wrong range.
        return ApiRetrofit.getDefault().appStaticsSale(categoryId,endTime,useCase,search,startTime,status,partnerId,keyword,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<StatisticsBean>> appStaticsPurorder(String categoryId, String endTime, String useCase, String search, String startTime, String status, String partnerId, String keyword, int pageNum, int pageSize) {
        // Mirrors appStaticsSale with the same argument order and StatisticsBean result, differing
        // only in the endpoint called.
        return ApiRetrofit.getDefault().appStaticsPurorder(categoryId,endTime,useCase,search,startTime,status,partnerId,keyword,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<AllsalerPartnerBean>>> appAllsalerPartner() {
        // The partner list arrives whole inside one BaseResult, with no paging.
        return ApiRetrofit.getDefault().appAllsalerPartner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<AllsalerPartnerBean>>> appAllpurPartner() {
        return ApiRetrofit.getDefault().appAllpurPartner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

}
