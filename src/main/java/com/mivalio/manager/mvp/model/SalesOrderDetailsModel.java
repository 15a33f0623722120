/*
 * Data access behind SalesOrderDetailsContract that wraps nine order-detail endpoints. Every
 * method is a stateless pass-through to the same-named call on ApiRetrofit.getDefault(), with the
 * work subscribed on the io pool and results observed on the Android main thread. Nothing here
 * enforces an order between these steps, and each method gets the service afresh on every call.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.bean.DetailsaleBean;
import com.mivalio.manager.bean.ExpressCompanyBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.mvp.contract.SalesOrderDetailsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class SalesOrderDetailsModel implements SalesOrderDetailsContract.Model {
    @Override
    public Observable<BaseResult<DetailsaleBean>> appDetailsale(String recordId) {
        return ApiRetrofit.getDefault().appDetailsale(recordId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appVerifySale(RequestBody body) {
        // The RequestBody is built by the caller and sent as is; this layer neither checks nor
        // reads it.
        return ApiRetrofit.getDefault().appVerifySale(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appPushSale(String recordId) {
        return ApiRetrofit.getDefault().appPushSale(recordId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<WordResultBean>> upfileContract(String saleId, String contractPartner, String contractUrl, String type) {
        return ApiRetrofit.getDefault().upfileContract(saleId,contractPartner,contractUrl,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ToEsignBean>> toEsign(String saleId, String myPartnerName, String mobilePhone, String mobileName, String idCard) {
        // Personal details such as the phone number and identity card number pass through
        // untouched; nothing here stores or logs them.
        return ApiRetrofit.getDefault().toEsign(saleId,myPartnerName,mobilePhone,mobileName,idCard)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<ExpressCompanyBean>>> getExpressCompany() {
        // Emits the whole express company list inside one BaseResult, with no paging parameters.
        return ApiRetrofit.getDefault().getExpressCompany()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> consultLogistics(String cusName, String delivery, String deliveryCode, String mobilePhone, String saleId, String username, String address, String description) {
        // Eight strings are forwarded by position. Because they share one type, a misordered
        // argument compiles and is sent as the wrong field.
        return ApiRetrofit.getDefault().consultLogistics(cusName,delivery,deliveryCode,mobilePhone,saleId,username,address,description)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<BillInfoBean>> billInfo(String bpartnerId, String saleId, String type) {
        return ApiRetrofit.getDefault().billInfo(bpartnerId,saleId,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appSaleDel(String id) {
        // Deletion takes only an id, and there is no confirmation or local cleanup at this layer.
        return ApiRetrofit.getDefault().appSaleDel(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
