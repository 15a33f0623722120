/*
 * Requests one page of activity goods filtered by type, category and area code, with current and
 * size as the paging pair. Subscription runs on an io thread and results arrive on the Android
 * main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.GoodsActivityListBean;
import com.mivalio.manager.mvp.contract.ProductAreaContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductAreaModel implements ProductAreaContract.Model {
    @Override
    public Observable<BaseResult<GoodsActivityListBean>> goodsActivityList(String type, String categoryId, String areaCode, int current, int size) {
        return ApiRetrofit.getDefault().goodsActivityList(type,categoryId, areaCode, current, size).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }
}
