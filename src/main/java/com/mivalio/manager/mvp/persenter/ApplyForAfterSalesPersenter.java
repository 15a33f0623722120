/*
 * Drives the after-sales request: it loads an order's details by id, loads a list of reason
 * strings, and submits a prebuilt RequestBody. Each successful BaseResult is forwarded to the
 * matching view method.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.MyOrderDeatilBean;
import com.mivalio.manager.mvp.contract.ApplyForAfterSalesContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

import okhttp3.RequestBody;

public class ApplyForAfterSalesPersenter extends ApplyForAfterSalesContract.Presenter {
    @Override
    public void orderDetail(String id) {
        mModel.orderDetail(id).subscribe(new BaseObserver<BaseResult<MyOrderDeatilBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<MyOrderDeatilBean> o) {
                mView.orderDetail(o);
            }
        });
    }

    @Override
    public void cancleReason() {
        mModel.cancleReason().subscribe(new BaseObserver<BaseResult<List<String>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<String>> o) {
                mView.cancleReason(o);
            }
        });
    }

    @Override
    public void createRefund(RequestBody requestBody) {
        // The body is built by the caller and passed on untouched, so its fields and encoding are
        // decided wherever the RequestBody is created.
        mModel.createRefund(requestBody).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.createRefund(o);
            }
        });
    }
}
