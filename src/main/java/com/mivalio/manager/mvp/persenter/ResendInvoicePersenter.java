/*
 * Sends invoiceInfo and invoiceNum to the model unchanged and, on success, passes the untyped
 * BaseResult to mView.partnerSetMyinvoiceInfo; anything other than success is left to
 * BaseObserver.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.mvp.contract.ResendInvoiceContract;
import com.mivalio.manager.service.BaseResult;

public class ResendInvoicePersenter extends ResendInvoiceContract.Presenter {


    @Override
    public void partnerSetMyinvoiceInfo(String invoiceInfo, String invoiceNum) {
        mModel.partnerSetMyinvoiceInfo(invoiceInfo, invoiceNum).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.partnerSetMyinvoiceInfo(baseResult);
            }
        });
    }

}
