/*
 * Backs an after-sale order list by requesting a keyword-filtered page of refund orders and by
 * cancelling a single refund order, forwarding each successful BaseResult unchanged to the view.
 * The two calls share no state, and nothing here reloads the list after a cancel; the view has to
 * call refundOrderList again to see the change.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.RefundOrderListBean;
import com.mivalio.manager.mvp.contract.MyAfterSaleOrderContract;
import com.mivalio.manager.service.BaseResult;

public class MyAfterSaleOrderPersenter extends MyAfterSaleOrderContract.Presenter {

    /**
     * Keyword comes first, then pageNum and pageSize, matching the order the model call receives.
     */
    @Override
    public void refundOrderList(String keyword, int pageNum, int pageSize) {
        mModel.refundOrderList(keyword, pageNum, pageSize)
                .subscribe(new BaseObserver<BaseResult<RefundOrderListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<RefundOrderListBean> result) {
                        mView.refundOrderList(result);
                    }
                });
    }

    @Override
    public void cancelRefundOrder(String refundOrderId) {
        mModel.cancelRefundOrder(refundOrderId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.cancelRefundOrder(result);
                    }
                });
    }
}
