/*
 * Serves an order detail screen by loading the order, loading its refund information and sending a
 * set-order-money request. Each method subscribes a BaseObserver to the model's observable and, on
 * success, gives the BaseResult to the mView method of the same name. The three calls are
 * independent, so the view decides when to load the refund information, and nothing here reloads
 * the detail after the money request.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.OrderDetailBean;
import com.mivalio.manager.bean.RefundInfoBean;
import com.mivalio.manager.mvp.contract.OrderDetailContract;
import com.mivalio.manager.service.BaseResult;

public class OrderDetailPersenter extends OrderDetailContract.Presenter {

    @Override
    public void appOrderDetail(String id) {
        mModel.appOrderDetail(id)
                .subscribe(new BaseObserver<BaseResult<OrderDetailBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<OrderDetailBean> result) {
                        mView.appOrderDetail(result);
                    }
                });
    }

    /**
     * Looks up refund information by the same kind of id string that appOrderDetail receives, with
     * no relation enforced between the two calls.
     */
    @Override
    public void refundInfo(String id) {
        mModel.refundInfo(id)
                .subscribe(new BaseObserver<BaseResult<RefundInfoBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<RefundInfoBean> result) {
                        mView.refundInfo(result);
                    }
                });
    }

    /**
     * Both strings go to mModel in the order given, and the reply is an untyped BaseResult.
     */
    @Override
    public void partnerSetOrdermoney(String id, String orderId) {
        mModel.partnerSetOrdermoney(id, orderId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.partnerSetOrdermoney(result);
                    }
                });
    }
}
