/*
 * Search model for SearchContract covering search history, product listing, brand lookup and hot
 * searches. Each method fetches the service through ApiRetrofit.getDefault() on every call and
 * forwards its arguments untouched. It returns an Observable subscribed on the io pool and
 * observed on the Android main thread. Results mix BaseResult-wrapped types with bare beans, so
 * callers unwrap them differently.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.HotSearchBean;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.bean.SearchHot;
import com.mivalio.manager.mvp.contract.SearchContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchModel implements SearchContract.Model{
    @Override
    public Observable<BaseResult<List<SearchHot>>> userSearchLog() {
        return ApiRetrofit.getDefault().userSearchLog()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> userSearchClear() {
        // The raw BaseResult carries no typed payload.
        return ApiRetrofit.getDefault().userSearchClear()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SearchDeatilProduct> goodsList(String level,
                                                     String brandId,
                                                     String specId,
                                                     String keyword,
                                                     String minPrice,
                                                     String maxPrice,
                                                     String isBond,
                                                     String shelfNumCode,
                                                     String type,
                                                     String manager,
                                                     int pageNum, int pageSize) {
        // Ten string filters and two paging ints are forwarded by position. Unlike
        // SearchDetailNewModel.goodsSpecList, there is no searchType or list argument.
        return ApiRetrofit.getDefault().goodsList(level, brandId, specId, keyword, minPrice, maxPrice, isBond, shelfNumCode, type, manager, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LevelBrandBean> appLevelBrand(String categoryMainId, String keyword) {
        // Calls the same ApiRetrofit.appLevelBrand endpoint as SearchDetailNewModel, passing
        // categoryMainId first and keyword second as received.
        return ApiRetrofit.getDefault().appLevelBrand(categoryMainId, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<HotSearchBean>> appHotSearch() {
        // Takes no arguments; the hot-search data comes back inside a BaseResult.
        return ApiRetrofit.getDefault().appHotSearch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
