/*
 * Drives a refund-order detail screen: it loads one refund order, loads the express companies,
 * submits a return shipment and cancels the refund. Each method passes its arguments to mModel,
 * subscribes a BaseObserver, and forwards only a successful BaseResult to the matching mView
 * method; any other outcome is left to BaseObserver. Nothing is cached, so the express-company
 * list is requested again on every call, and nothing here reloads the detail after a shipment or
 * cancel.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.ExpressCompanyBean;
import com.mivalio.manager.bean.RefundOrderDetailBean;
import com.mivalio.manager.mvp.contract.MyAfterSaleOrderDetailContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class MyAfterSaleOrderDetailPersenter extends MyAfterSaleOrderDetailContract.Presenter {

    @Override
    public void refundOrderDetail(String refundOrderId) {
        mModel.refundOrderDetail(refundOrderId)
                .subscribe(new BaseObserver<BaseResult<RefundOrderDetailBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<RefundOrderDetailBean> result) {
                        mView.refundOrderDetail(result);
                    }
                });
    }

    /**
     * Takes no refund id, so the same company list is requested whatever refund order is open.
     */
    @Override
    public void expressCompany() {
        mModel.expressCompany()
                .subscribe(new BaseObserver<BaseResult<List<ExpressCompanyBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<ExpressCompanyBean>> result) {
                        mView.expressCompany(result);
                    }
                });
    }

    /**
     * The images list is handed over as the same reference, with no copy or null check here,
     * together with the four id and text fields in the given order.
     */
    @Override
    public void refundOrderDeliver(String refundOrderId, String companyId, String companyNum, String logistics, List<String> images) {
        mModel.refundOrderDeliver(refundOrderId, companyId, companyNum, logistics, images)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.refundOrderDeliver(result);
                    }
                });
    }

    /**
     * The cancel reply is declared as raw BaseResult, so no typed body is read from it.
     */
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
