/*
 * Fetches product lists from two service calls that return ProductListBean directly, without the
 * BaseResult wrapper the other models here use. Callers therefore read the bean itself rather than
 * unwrapping a result. Subscription runs on an io thread and delivery happens on the Android main
 * thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.ProductListBean;
import com.mivalio.manager.mvp.contract.ProductListContract;
import com.mivalio.manager.service.ApiRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductListModel implements ProductListContract.Model {
    @Override
    public Observable<ProductListBean> materielInfo(String type, String categoryId) {
        return ApiRetrofit.getDefault().materielInfo(type, categoryId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<ProductListBean> appQuoteGoods(String id) {
        return ApiRetrofit.getDefault().appQuoteGoods(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }
}
