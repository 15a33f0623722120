/*
 * Loads one page of the discounts list. The request runs on the io scheduler and the result is
 * delivered on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.DiscountsListBean;
import com.mivalio.manager.mvp.contract.DiscountAreaContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiscountAreaModel implements DiscountAreaContract.Model {
    /**
     * Both keyword and page are ints here, unlike the String keywords elsewhere, and are forwarded
     * without any range check.
     */
    @Override
    public Observable<BaseResult<DiscountsListBean>> discountsList(int keyword, int page) {
        return ApiRetrofit.getDefault()
                .discountsList(keyword, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
