/*
 * Backs material browsing with four remote calls: classes under a category, a filtered product
 * list, brands for a goods and level, and a specification lookup. Each gets the client from
 * ApiRetrofit.getDefault(), subscribes on the io scheduler and observes on the Android main
 * thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.MaterialClassificationBean;
import com.mivalio.manager.bean.MaterialSpecificationsBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.mvp.contract.MaterialClassificationContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MaterialClassificationModel implements MaterialClassificationContract.Model {

    @Override
    public Observable<BaseResult<List<MaterialClassificationBean>>> materialClassIfication(String categoryId) {
        return ApiRetrofit.getDefault().materialClassIfication(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Forwards the eleven filter and paging values in order. It passes null as the extra argument
     * that the client's goodsList takes between keywords and page. The response is a
     * SearchDeatilProduct rather than a BaseResult.
     */
    @Override
    public Observable<SearchDeatilProduct> goodsList(String categoryId, String attrId, String attrId2, String attrId3, String attrId4, String brandId, String orderField, String type, String keywords, int page, int pageSize) {
        return ApiRetrofit.getDefault().goodsList(categoryId, attrId, attrId2, attrId3, attrId4, brandId, orderField, type, keywords, null, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Also returns its bean without the BaseResult wrapper.
     */
    @Override
    public Observable<LevelBrandBean> appLevelBrand(String goodsId, String levelId) {
        return ApiRetrofit.getDefault().appLevelBrand(goodsId, levelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * goodsSpec passes through as a single String.
     */
    @Override
    public Observable<BaseResult<MaterialSpecificationsBean>> consultSpce(String goodsSpec) {
        return ApiRetrofit.getDefault().consultSpce(goodsSpec)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
