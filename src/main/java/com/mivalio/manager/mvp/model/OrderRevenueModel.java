/*
 * Offers three paged revenue queries that share one result type, OrderRevenueBean, so a caller can
 * bind any of them the same way. Each forwards its filters unchanged, subscribes on an io thread
 * and delivers on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.OrderRevenueBean;
import com.mivalio.manager.mvp.contract.OrderRevenueContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderRevenueModel implements OrderRevenueContract.Model {
    @Override
    public Observable<BaseResult<OrderRevenueBean>> appScantlStaff(String status, String startDate, String endDate, String keyword, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().appScantlStaff(status,startDate,endDate,keyword,pageNum,pageSize).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<OrderRevenueBean>> appNorscantlStaff(String status, String startDate, String endDate, String keyword, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().appNorscantlStaff(status,startDate,endDate,keyword,pageNum,pageSize).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<OrderRevenueBean>> appProfitStaff(String status, String startDate, String endDate, int pageNum, int pageSize) {
        // Unlike the other two queries, this one has no keyword parameter; only status, the two
        // dates and the paging values reach the service.
        return ApiRetrofit.getDefault().appProfitStaff(status,startDate,endDate,pageNum,pageSize).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
