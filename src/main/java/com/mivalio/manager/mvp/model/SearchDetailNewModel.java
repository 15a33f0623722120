/*
 * Product search model for SearchDetailNewContract with two ways to query. Some methods pass every
 * filter as a separate argument, and others send a caller-built RequestBody. All four forward to
 * ApiRetrofit.getDefault() and return Observables that run on the io pool and emit on the Android
 * main thread. Unlike most models in this package, these results are the beans themselves rather
 * than BaseResult wrappers, so callers cannot read a wrapper status.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.mvp.contract.SearchDetailNewContract;
import com.mivalio.manager.service.ApiRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class SearchDetailNewModel implements SearchDetailNewContract.Model{

    @Override
    public Observable<SearchProductBean> goodsSpecList(String level,
                                                       String brandId,
                                                       String specId,
                                                       String keyword,
                                                       String minPrice,
                                                       String maxPrice,
                                                       String isBond,
                                                       String shelfNumCode,
                                                       String type,
                                                       String manager,
                                                       String searchType,
                                                       List<String> list,
                                                       int pageNum,
                                                       int pageSize) {
        // Fourteen arguments go through unchanged in declared order. Adding a filter therefore
        // means changing the contract, this call and the ApiRetrofit method together.
        return ApiRetrofit.getDefault().goodsSpecList(level,brandId,specId,keyword,minPrice,maxPrice,isBond,shelfNumCode,type,manager,searchType,list,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LevelBrandBean> appLevelBrand(String keyword, String brandId) {
        // Forwards keyword first and brandId second, exactly in the order received.
        return ApiRetrofit.getDefault().appLevelBrand(keyword,brandId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LevelBrandBean> appLevelBrand2(RequestBody body) {
        // Takes a prebuilt RequestBody instead of separate fields, and this layer does not inspect
        // it.
        return ApiRetrofit.getDefault().appLevelBrand2(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SearchProductBean> goodsSpecList2(RequestBody body) {
        // Same result type as goodsSpecList, but every filter must already be encoded in the body
        // by the caller.
        return ApiRetrofit.getDefault().goodsSpecList2(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
