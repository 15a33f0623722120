/*
 * Backs an order-management screen with a filtered, paged order search and an amount update. Both
 * are forwarded unchanged to the shared Retrofit service, with subscription on an io thread and
 * delivery on the main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.OrderBean;
import com.mivalio.manager.mvp.contract.OrderManagementContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderManagementModel implements OrderManagementContract.Model {
    @Override
    public Observable<BaseResult<OrderBean>> appOrderList(String keyword, String status, String startDate, String endDate, int pageNum, int pageSize) {
        // Keyword, status and both dates go through as raw strings, in the order the service
        // method expects. Date format and empty filters are left to the caller and the server.
        return ApiRetrofit.getDefault().appOrderList(keyword,status, startDate, endDate, pageNum, pageSize).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> partnerSetOrdermoney(String orderId, String ordermoney) {
        return ApiRetrofit.getDefault().partnerSetOrdermoney(orderId,ordermoney).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
