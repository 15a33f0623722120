/*
 * Fetches bill details for the document-details screen on the io scheduler and delivers them on
 * the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.mvp.contract.DocumentDetailsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DocumentDetailsModel implements DocumentDetailsContract.Model {
    /**
     * Wraps the same billInfo service call as ConsultDetailModel, with type, id and status in the
     * same order.
     */
    @Override
    public Observable<BaseResult<BillInfoBean>> billInfo(String type, String id,String status) {
        return ApiRetrofit.getDefault()
                .billInfo(type,id,status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
