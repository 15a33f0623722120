/*
 * Backs the order confirmation screen by relaying four requests from mModel to the view methods of
 * the same name through BaseObserver callbacks. The two order requests take a prebuilt okhttp
 * RequestBody, so the caller must build the body; this class passes it through untouched. No state
 * is shared between calls.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.bean.AddressDetailBean;
import com.mivalio.manager.bean.ConfirmOrder;
import com.mivalio.manager.bean.CreateOrder;
import com.mivalio.manager.mvp.contract.ConfirmOrderContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

import okhttp3.RequestBody;

public class ConfirmOrderPersenter extends ConfirmOrderContract.Presenter {
    @Override
    public void aboutUs() {
        mModel.aboutUs().subscribe(new BaseObserver<BaseResult<List<AboutUsBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AboutUsBean>> data) {
                mView.aboutUs(data);
            }
        });
    }

    @Override
    public void addressInfo() {
        // Unlike the other calls here, this observer is typed on AddressDetailBean itself rather
        // than a BaseResult, so the view's addressInfo receives the bean without a result wrapper.
        mModel.addressInfo().subscribe(new BaseObserver<AddressDetailBean>() {
            @Override
            protected void onHandleSuccess(AddressDetailBean data) {
                mView.addressInfo(data);
            }
        });
    }

    @Override
    public void createOrder(RequestBody requestBody) {
        mModel.createOrder(requestBody).subscribe(new BaseObserver<BaseResult<CreateOrder>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CreateOrder> data) {
                mView.createOrder(data);
            }
        });
    }

    @Override
    public void confirmOrder(RequestBody requestBody) {
        mModel.confirmOrder(requestBody).subscribe(new BaseObserver<BaseResult<ConfirmOrder>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ConfirmOrder> data) {
                mView.confirmOrder(data);
            }
        });
    }
}
