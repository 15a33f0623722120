/*
 * Implements the cart Model with four requests: listing the cart, changing one item's quantity,
 * deleting items from a request body, and confirming an order. Each request's Observable
 * subscribes on an IO thread and emits on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.CartList;
import com.mivalio.manager.bean.ConfirmOrder;
import com.mivalio.manager.mvp.contract.CartContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class CartModel implements CartContract.Model {

    @Override
    public Observable<BaseResult<List<CartList>>> cartList() {
        // The fixed string "app" is added here, so callers of cartList and cartNumUpdate never
        // pass it. cartDelete and confirmOrder do not add it.
        return ApiRetrofit.getDefault().cartList("app")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> cartNumUpdate(int id,int num) {
        // id and num are ints passed straight through, and this method does not check their range.
        return ApiRetrofit.getDefault().cartNumUpdate(id,num,"app")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> cartDelete(RequestBody body) {
        // The body is forwarded without the "app" argument the list and quantity calls add.
        return ApiRetrofit.getDefault().cartDelete(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BaseResult<ConfirmOrder>> confirmOrder(RequestBody body) {
        return ApiRetrofit.getDefault().confirmOrder(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

}
