/*
 * Serves two steps of a payment flow: loading a page of bank entries and submitting a payment.
 * Both methods pass their arguments to the model unchanged, subscribe a BaseObserver, and on
 * success give the full BaseResult to the view method of the same name.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.BankBean;
import com.mivalio.manager.bean.PaySubmitBean;
import com.mivalio.manager.mvp.contract.PayOrderContract;
import com.mivalio.manager.service.BaseResult;

public class PayOrderPersenter extends PayOrderContract.Presenter{

    @Override
    public void getBankList(int current, int page) {
        mModel.getBankList(current, page).subscribe(new BaseObserver<BaseResult<BankBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<BankBean> bankBeanBaseResult) {
                mView.getBankList(bankBeanBaseResult);
            }
        });
    }

    /**
     * All nine strings, including amount, are forwarded by position with no checks or formatting,
     * so any validation is up to the caller or the model, and their order must match the model's
     * parameters.
     */
    @Override
    public void paySubmit(String callBackUrl, String amount, String purchaseOrderIds, String bankInfoCode, String bankName, String accountName, String accountNo, String merchantNo, String orderNo) {
        mModel.paySubmit( callBackUrl,  amount,  purchaseOrderIds,  bankInfoCode,  bankName,  accountName,  accountNo,  merchantNo,  orderNo).subscribe(new BaseObserver<BaseResult<PaySubmitBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<PaySubmitBean> paySubmitBeanBaseResult) {
                mView.paySubmit(paySubmitBeanBaseResult);
            }
        });
    }
}
