/*
 * Fetches standard invoice details for an apply id and bill code and gives the successful
 * BaseResult<InvoiceDetailStandardBean> to the view.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.InvoiceDetailStandardBean;
import com.mivalio.manager.mvp.contract.InvoiceDetailStandardContract;
import com.mivalio.manager.service.BaseResult;

public class InvoiceDetailStandardPersenter extends InvoiceDetailStandardContract.Presenter {
    @Override
    public void partnerApplyInvoiceModproductDetails(String applyId, String billCode) {
        // applyId goes first and billCode second, matching the model method; both are Strings, so
        // the compiler would not catch a swap.
        mModel.partnerApplyInvoiceModproductDetails(applyId, billCode)
                .subscribe(new BaseObserver<BaseResult<InvoiceDetailStandardBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<InvoiceDetailStandardBean> bean) {
                        mView.partnerApplyInvoiceModproductDetails(bean);
                    }
                });
    }
}
