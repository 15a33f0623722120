/*
 * Supplies two paged lists as Observables from ApiRetrofit.getDefault() that subscribe on io and
 * emit on the Android main thread. One is the visitor list, filtered by status, name and phone;
 * the other is the promotion list, selected by type.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.PromotionListBean;
import com.mivalio.manager.bean.VisitorListBean;
import com.mivalio.manager.mvp.contract.VisitorListContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VisitorListModel implements VisitorListContract.Model{
    @Override
    public Observable<BaseResult<VisitorListBean>> promoteVisitor(String status, String name, String phone, int pageNumber, int pageSize) {
        return ApiRetrofit.getDefault()
                .promoteVisitor( status, name, phone,pageNumber,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<PromotionListBean>> promoteList(String type,int pageNumber,int pageSize) {
        return ApiRetrofit.getDefault()
                .promoteList(type,pageNumber,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
