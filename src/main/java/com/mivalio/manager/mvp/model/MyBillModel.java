/*
 * Fetches one page of bill records for a time value from ApiRetrofit.getDefault(), subscribed on
 * the io scheduler and observed on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.MyBillBean;
import com.mivalio.manager.mvp.contract.MyBillContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyBillModel implements MyBillContract.Model {

    /**
     * Takes pageSize before page, the reverse of the other paged models here, so arguments must be
     * passed in that order.
     */
    @Override
    public Observable<BaseResult<MyBillBean>> appBilllistPurorder(String time, int pageSize, int page) {
        return ApiRetrofit.getDefault().appBilllistPurorder(time, pageSize, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
