/*
 * Gathers seven requests for a product detail screen: goods and spec details, share info,
 * collecting, cart count, discount detail and share generation. Each method is a one-line
 * pass-through to the shared Retrofit service. The class adds no caching or retry, so what a
 * second subscription does depends on the Observable the service returns. Subscription runs on an
 * io thread, and results, including errors, arrive on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.CartNumberBean;
import com.mivalio.manager.bean.DiscountsDetailBean;
import com.mivalio.manager.bean.GenerateGoodShareBean;
import com.mivalio.manager.bean.GoodDetailBean;
import com.mivalio.manager.bean.GoodsSpecDetailBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.mvp.contract.ProductDetailsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ProductDetailsModel implements ProductDetailsContract.Model {
    @Override
    public Observable<BaseResult<GoodDetailBean>> goodDetail(int goodsId) {
        return ApiRetrofit.getDefault().goodDetail(goodsId).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult<GoodsSpecDetailBean>> goodsSpecDetail(int specId) {
        return ApiRetrofit.getDefault().goodsSpecDetail(specId).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult<ShareInfoBean>> userShareInfo() {
        return ApiRetrofit.getDefault().userShareInfo().
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult> addCollect(RequestBody body) {
        // The caller builds the body, and it passes through untouched. This model never creates or
        // inspects the RequestBody, so its content and media type are the caller's responsibility.
        return ApiRetrofit.getDefault().addCollect(body)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult<CartNumberBean>> cartNumber() {
        return ApiRetrofit.getDefault().cartNumber().
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult<DiscountsDetailBean>> discountsDetail(String discountId) {
        return ApiRetrofit.getDefault().discountsDetail(discountId).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult<GenerateGoodShareBean>> generateGoodShare(String appId, String goodsId, String shareUserId) {
        // The three ids go to generateGoodShare in the order appId, goodsId, shareUserId. Here
        // goodsId is a String, while goodDetail takes an int goods id.
        return ApiRetrofit.getDefault().generateGoodShare(appId, goodsId, shareUserId).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }
}
