/*
 * Relays three invoice requests from the view to the model and hands each successful reply
 * straight back to the view through a method of the same name. Every method takes the same path:
 * call mModel, subscribe a BaseObserver, and in onHandleSuccess pass the whole BaseResult to mView
 * without reading or changing it. The presenter keeps no state of its own beyond the inherited
 * mModel and mView, so the calls can be made in any order and each one starts its own
 * subscription.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.ModifyInvoiceContract;
import com.mivalio.manager.service.BaseResult;

public class ModifyInvoicePersenter extends ModifyInvoiceContract.Presenter {

    /**
     * Paging and the type filter go to the model unchanged; pageNum and pageSize are not
     * range-checked here.
     */
    @Override
    public void partnerInvoiceList(int pageNum, int pageSize, String type) {
        mModel.partnerInvoiceList(pageNum, pageSize, type)
                .subscribe(new BaseObserver<BaseResult<UsedInvoicesBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<UsedInvoicesBean> result) {
                        mView.partnerInvoiceList(result);
                    }
                });
    }

    /**
     * All twelve strings are passed in the order they arrive, so swapping two of them compiles
     * without error and only shows up in the request the model builds.
     */
    @Override
    public void partnerEditInvoiceInfo(String applyOrderId, String companyName, String identifyNo, String bank, String phoneNumber, String companyAddress,
                                       String headPhoneNumber, String email, String type, String auditStatus, String invoiceId, String recipientInfo) {
        mModel.partnerEditInvoiceInfo(applyOrderId, companyName, identifyNo, bank, phoneNumber, companyAddress, headPhoneNumber, email, type, auditStatus, invoiceId, recipientInfo)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.partnerEditInvoiceInfo(result);
                    }
                });
    }

    @Override
    public void partnerToupdateApplyOrder(String applyOrderId) {
        mModel.partnerToupdateApplyOrder(applyOrderId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.partnerToupdateApplyOrder(result);
                    }
                });
    }
}
