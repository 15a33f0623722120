/*
 * Paged list fetches for SalesManagementContract. Both methods take a time window plus page number
 * and size and pass them straight to ApiRetrofit.getDefault(). Each returns an Observable that
 * runs on the io pool and emits on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.InquiryManagementBean;
import com.mivalio.manager.bean.ListSaleBean;
import com.mivalio.manager.mvp.contract.SalesManagementContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SalesManagementModel implements SalesManagementContract.Model {

    @Override
    public Observable<BaseResult<InquiryManagementBean>> consultList(String endTime, String startTime, int pageNum, int pageSize) {
        // Arguments pass by position with end time before start time, so swapping the two strings
        // still compiles but sends the wrong window.
        return ApiRetrofit.getDefault().consultList(endTime,startTime,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ListSaleBean>> appListSale(String endTime, String startTime, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().appListSale(endTime,startTime,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

}
