/*
 * Lists orders for management by keyword, status filters, type and page, and submits a
 * set-order-money request for one order. Each method forwards its arguments to mModel, subscribes
 * a BaseObserver, and gives the successful BaseResult to the mView method of the same name. After
 * the money request nothing here refreshes the list; the view has to call appOrderList again.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.OrderBean;
import com.mivalio.manager.mvp.contract.OrderManagementContract;
import com.mivalio.manager.service.BaseResult;

public class OrderManagementPersenter extends OrderManagementContract.Presenter {
    /**
     * orderStatus, status and type are passed unchanged together with paging; this presenter does
     * no checking, so an empty or null filter reaches the model as it is.
     */
    @Override
    public void appOrderList(String keyword, String orderStatus, String status, String type, int pageNum, int pageSize) {
        mModel.appOrderList(keyword, orderStatus, status, type, pageNum, pageSize)
                .subscribe(new BaseObserver<BaseResult<OrderBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<OrderBean> result) {
                        mView.appOrderList(result);
                    }
                });
    }

    /**
     * package_money travels as a String, so any number formatting or parsing has to happen before
     * this call or on the model side.
     */
    @Override
    public void partnerSetOrdermoney(String id, String package_money) {
        mModel.partnerSetOrdermoney(id, package_money)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.partnerSetOrdermoney(result);
                    }
                });
    }
}
