/*
 * Implements the buyer order-detail Model with five requests: loading an order's detail, pushing
 * an order from a request body, repeating a purchase, uploading contract data, and an e-sign
 * request. Each request's Observable subscribes on an IO thread and emits on the Android main
 * thread. appAgainPurchase uses the same service call as the inquiry-details model.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.DetailPurorderBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.mvp.contract.BuyerOrderDetailContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class BuyerOrderDetailModel implements BuyerOrderDetailContract.Model {

    @Override
    public Observable<BaseResult<DetailPurorderBean>> appDetailPurorder(String id) {
        return ApiRetrofit.getDefault().appDetailPurorder(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The RequestBody is assembled by the caller. This method forwards it unchanged and adds
     * nothing.
     */
    @Override
    public Observable<BaseResult> appPushPurorder(RequestBody body) {
        return ApiRetrofit.getDefault().appPushPurorder(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appAgainPurchase(String id) {
        return ApiRetrofit.getDefault().appAgainPurchase(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Four strings (id, handtext, wordurl, pdfurl) pass through positionally, and the result is
     * typed as WordResultBean.
     */
    @Override
    public Observable<BaseResult<WordResultBean>> upfileContract(String id,String handtext,String wordurl,String pdfurl) {
        return ApiRetrofit.getDefault().upfileContract(id,handtext,wordurl,pdfurl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Five prokind and authorised-person strings go to toEsign in order, and the result is typed
     * as ToEsignBean.
     */
    @Override
    public Observable<BaseResult<ToEsignBean>> toEsign(String prokind,String authorizedperson,String address,
                                                       String authorizedperson_phone,String authorizedperson_email) {
        return ApiRetrofit.getDefault().toEsign(prokind,authorizedperson,address,authorizedperson_phone,authorizedperson_email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
