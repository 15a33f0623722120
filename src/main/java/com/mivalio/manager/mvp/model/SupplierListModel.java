/*
 * Supplier listing for SupplierListContract. It forwards a name filter with page number and size
 * to ApiRetrofit.getDefault() and returns the paged result as an Observable that runs on the io
 * pool and emits on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.SuppilerListBean;
import com.mivalio.manager.mvp.contract.SupplierListContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SupplierListModel implements SupplierListContract.Model{
    @Override
    public Observable<BaseResult<SuppilerListBean>> suppilerList(String accname, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().suppilerList(accname,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
