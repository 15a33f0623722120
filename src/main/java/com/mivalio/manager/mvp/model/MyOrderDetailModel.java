/*
 * Serves the order detail screen: loading an order, fetching cancel reasons, changing status,
 * confirming receipt, deleting, buying again and confirming posting. Every method takes the client
 * from ApiRetrofit.getDefault(), subscribes on the io scheduler and observes on the Android main
 * thread. No state is shared, so each action is one independent request.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.MyOrderDeatilBean;
import com.mivalio.manager.mvp.contract.MyOrderDetailContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyOrderDetailModel implements MyOrderDetailContract.Model {

    @Override
    public Observable<BaseResult<MyOrderDeatilBean>> orderDetail(String orderId) {
        return ApiRetrofit.getDefault().orderDetail(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes no order id, so the reason list is not requested per order.
     */
    @Override
    public Observable<BaseResult<List<String>>> cancleReason() {
        return ApiRetrofit.getDefault().cancleReason()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * status and remarks are Strings forwarded as given; no status value is checked here.
     */
    @Override
    public Observable<BaseResult> orderStatus(String orderId, String status, String remarks) {
        return ApiRetrofit.getDefault().orderStatus(orderId, status, remarks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Like deleteOrder, sends a remarks String with the order id; the calls that act on an order
     * return raw BaseResult with no payload type.
     */
    @Override
    public Observable<BaseResult> confirmReceipt(String orderId, String remarks) {
        return ApiRetrofit.getDefault().confirmReceipt(orderId, remarks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> deleteOrder(String orderId, String remarks) {
        return ApiRetrofit.getDefault().deleteOrder(orderId, remarks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * buyAgain and confirmPost need only the order id.
     */
    @Override
    public Observable<BaseResult> buyAgain(String orderId) {
        return ApiRetrofit.getDefault().buyAgain(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> confirmPost(String orderId) {
        return ApiRetrofit.getDefault().confirmPost(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
