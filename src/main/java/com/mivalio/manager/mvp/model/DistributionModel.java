/*
 * Supports distributing an order to a salesperson. One call lists salespeople page by page, and a
 * second call submits the chosen partner. Both run on the io scheduler and deliver on the Android
 * main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.DistributionBean;
import com.mivalio.manager.mvp.contract.DistributionContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DistributionModel implements DistributionContract.Model {
    /**
     * keyword, page and pageSize are forwarded unchanged. Paging arithmetic and empty-page
     * handling are left to the caller.
     */
    @Override
    public Observable<BaseResult<DistributionBean>> appSalerList(String keyword, int page, int pageSize) {
        return ApiRetrofit.getDefault()
                .appSalerList(keyword, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * partner, customer_order and order_remark are Strings in this order. Only an untyped
     * BaseResult comes back.
     */
    @Override
    public Observable<BaseResult>  appDistribution(String partner, String customer_order, String order_remark) {
        return ApiRetrofit.getDefault()
                .appDistribution(partner, customer_order, order_remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
