/*
 * Groups the calls needed when confirming an order: about-us entries, the address, order
 * confirmation and order creation. Each method takes its service from ApiRetrofit.getDefault(),
 * runs the request on the io scheduler and delivers on the main thread. No state is kept between
 * the calls.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.bean.AddressDetailBean;
import com.mivalio.manager.bean.ConfirmOrder;
import com.mivalio.manager.bean.CreateOrder;
import com.mivalio.manager.mvp.contract.ConfirmOrderContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class ConfirmOrderModel implements ConfirmOrderContract.Model {

    @Override
    public Observable<BaseResult<List<AboutUsBean>>> aboutUs() {
        return ApiRetrofit.getDefault()
                .aboutUs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike its neighbours, this returns AddressDetailBean directly rather than wrapped in
     * BaseResult, so subscribers read fields without unwrapping an envelope.
     */
    @Override
    public Observable<AddressDetailBean> addressInfo() {
        return ApiRetrofit.getDefault()
                .addressInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The caller builds the RequestBody, including its media type and content. It is forwarded
     * untouched.
     */
    @Override
    public Observable<BaseResult<CreateOrder>> createOrder( RequestBody order_body) {
        return ApiRetrofit.getDefault()
                .createOrder(order_body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * The parameter is a RequestBody despite its name, so the caller must encode the value into a
     * body before calling.
     */
    @Override
    public Observable<BaseResult<ConfirmOrder>> confirmOrder(RequestBody purid) {
        return ApiRetrofit.getDefault()
                .confirmOrder(purid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
