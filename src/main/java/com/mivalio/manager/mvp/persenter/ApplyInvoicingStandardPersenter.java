/*
 * Lists invoices page by page and deletes invoice applications by an id string, passing each
 * successful BaseResult through to the view.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.ApplyInvoicingStandardContract;
import com.mivalio.manager.service.BaseResult;

public class ApplyInvoicingStandardPersenter extends ApplyInvoicingStandardContract.Presenter {
    @Override
    public void partnerInvoiceList(int pageNumber, int pageSize, String status) {
        // Each call starts its own request and nothing cancels an earlier one, so two quick page
        // requests may reach the view in the order they complete rather than the order they were
        // made.
        mModel.partnerInvoiceList( pageNumber, pageSize, status).subscribe(new BaseObserver<BaseResult<UsedInvoicesBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<UsedInvoicesBean> o) {
                mView.partnerInvoiceList(o);
            }
        });
    }

    @Override
    public void partnerApplyInvoiceDelmodorder(String idStr) {
        mModel.partnerApplyInvoiceDelmodorder(idStr).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.partnerApplyInvoiceDelmodorder(o);
            }
        });
    }
}
