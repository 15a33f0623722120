/*
 * Feeds SalesContract with two paged contract lists, one per endpoint on ApiRetrofit.getDefault().
 * Each is given type, end time, page number and size unchanged and is returned as an Observable
 * working on the io pool and emitting on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.SalesContractBean;
import com.mivalio.manager.mvp.contract.SalesContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SalesModel implements SalesContract.Model{

    @Override
    public Observable<BaseResult<SalesContractBean>> appContractSalePartner(String type, String endTime, int  pageNum, int pageSize) {
        return ApiRetrofit.getDefault().appContractSalePartner(type,endTime,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<SalesContractBean>> appContractPurPartner(String type, String endTime, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().appContractPurPartner(type,endTime,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
