/*
 * Requests a page of orders available for invoicing, filtered by orderName, and forwards a
 * successful BaseResult<OrderListBean> unchanged to the view. No results are cached, so each call
 * goes back to the model.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.OrderListBean;
import com.mivalio.manager.mvp.contract.OrderListContract;
import com.mivalio.manager.service.BaseResult;

public class OrderListPersenter extends OrderListContract.Presenter {
    @Override
    public void partnerInvoiceOrderList(String orderName, int pageNum, int pageSize) {
        mModel.partnerInvoiceOrderList(orderName, pageNum, pageSize)
                .subscribe(new BaseObserver<BaseResult<OrderListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<OrderListBean> result) {
                        mView.partnerInvoiceOrderList(result);
                    }
                });
    }
}
