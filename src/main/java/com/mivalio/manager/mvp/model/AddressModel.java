/*
 * Implements the address Model with four pass-through calls: list, add, update and delete. Each
 * call gets its Observable from ApiRetrofit.getDefault() and applies the same pair of schedulers.
 * Nothing here subscribes, so no request work is started by these methods. The caller's
 * subscription triggers it on an IO thread, with results handed back on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.AddressListBean;
import com.mivalio.manager.mvp.contract.Addresscontract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressModel implements Addresscontract.Model {

    @Override
    public Observable<BaseResult<List<AddressListBean>>> addressList() {
        return ApiRetrofit.getDefault().addressList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> addAddress(String Zipcode,String  Receiver,String Phone,String novelty,String defaultX,String province,String city) {
        // Seven strings pass through positionally, so capitalised names such as Zipcode and
        // Receiver must line up with the service's parameter order.
        return ApiRetrofit.getDefault().addAddress(Zipcode,Receiver,Phone,novelty,defaultX,province,city)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> updateAddress(String id,String Zipcode,String  Receiver,String Phone,String novelty,String defaultX,String province,String city) {
        // Update sends the same seven fields as add, prefixed by the record id, but calls
        // updateAddressList rather than a method named updateAddress.
        return ApiRetrofit.getDefault().updateAddressList(id,Zipcode,Receiver,Phone,novelty,defaultX,province,city)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> delAddress(String id) {
        // Delete needs only the id and returns an untyped BaseResult.
        return ApiRetrofit.getDefault().delAddress(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


}
