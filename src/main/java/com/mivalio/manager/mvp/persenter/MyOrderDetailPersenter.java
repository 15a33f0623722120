/*
 * Serves an order detail screen by wrapping seven model calls: load the order, load cancel
 * reasons, change the status, confirm receipt, delete, buy again and confirm posting. Each one
 * subscribes a BaseObserver to the model's observable and forwards a successful BaseResult,
 * unread, to the view method of the same name. The presenter holds no per-order state, so every
 * action must be given the order id again, and after any action nothing here reloads the detail;
 * the view must call orderDetail itself.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.MyOrderDeatilBean;
import com.mivalio.manager.mvp.contract.MyOrderDetailContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class MyOrderDetailPersenter extends MyOrderDetailContract.Presenter {

    @Override
    public void orderDetail(String orderId) {
        mModel.orderDetail(orderId)
                .subscribe(new BaseObserver<BaseResult<MyOrderDeatilBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MyOrderDeatilBean> result) {
                        mView.orderDetail(result);
                    }
                });
    }

    /**
     * Takes no order id, so the same list of reason strings is requested whatever order is shown.
     */
    @Override
    public void cancleReason() {
        mModel.cancleReason()
                .subscribe(new BaseObserver<BaseResult<List<String>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<String>> result) {
                        mView.cancleReason(result);
                    }
                });
    }

    /**
     * id, status and cancelDesc are passed as strings without validation here; which status values
     * are accepted is decided past the model call.
     */
    @Override
    public void orderStatus(String id, String status, String cancelDesc) {
        mModel.orderStatus(id, status, cancelDesc)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.orderStatus(result);
                    }
                });
    }

    /**
     * sign goes to the model unchanged next to the id; this presenter neither builds nor checks
     * it.
     */
    @Override
    public void confirmReceipt(String id, String sign) {
        mModel.confirmReceipt(id, sign)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.confirmReceipt(result);
                    }
                });
    }

    @Override
    public void deleteOrder(String id, String sign) {
        mModel.deleteOrder(id, sign)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.deleteOrder(result);
                    }
                });
    }

    /**
     * Only the id is needed; the reply is raw BaseResult, so the view gets no typed body back.
     */
    @Override
    public void buyAgain(String id) {
        mModel.buyAgain(id)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.buyAgain(result);
                    }
                });
    }

    /**
     * Like buyAgain, keyed only on the id and answered with an untyped BaseResult.
     */
    @Override
    public void confirmPost(String id) {
        mModel.confirmPost(id)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.confirmPost(result);
                    }
                });
    }
}
