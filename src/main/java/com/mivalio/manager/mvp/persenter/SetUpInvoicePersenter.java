/*
 * Submits invoice details. partnerAddInvoiceInfo forwards its nine String fields to mModel in the
 * order given and, on success, passes the untyped BaseResult to mView.partnerAddInvoiceInfo. No
 * field is checked here, so empty or null values reach the model as they are.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.mvp.contract.SetUpInvoiceContract;
import com.mivalio.manager.service.BaseResult;

public class SetUpInvoicePersenter extends SetUpInvoiceContract.Presenter {
    @Override
    public void partnerAddInvoiceInfo(String invoiceName, String taxNo, String bankName, String bankNo, String realAddress, String companyPhone, String dispatchEmail, String receiverName, String receiverPhone) {
        mModel.partnerAddInvoiceInfo(invoiceName, taxNo, bankName, bankNo, realAddress, companyPhone, dispatchEmail, receiverName, receiverPhone).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.partnerAddInvoiceInfo(baseResult);
            }


        });
    }
}
