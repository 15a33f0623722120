/*
 * Loads invoice application details for one apply id and passes the successful result to the
 * view's partnerApplyInvoiceDetails.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.InvoiceDetailsBean;
import com.mivalio.manager.mvp.contract.InvoiceDetailsContract;
import com.mivalio.manager.service.BaseResult;

public class InvoiceDetailsPersenter extends InvoiceDetailsContract.Presenter {
    @Override
    public void partnerApplyInvoiceDetails(String applyId) {
        // Unlike InvoiceDetailStandardPersenter, no bill code is sent, so the lookup is keyed on
        // applyId alone.
        mModel.partnerApplyInvoiceDetails(applyId)
                .subscribe(new BaseObserver<BaseResult<InvoiceDetailsBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<InvoiceDetailsBean> bean) {
                        mView.partnerApplyInvoiceDetails(bean);
                    }
                });
    }
}
