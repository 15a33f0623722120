/*
 * Sends the bank-account form, together with a code and an sms value, through the model, and
 * passes the successful BankOverallBean result to the view.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.BankOverallBean;
import com.mivalio.manager.mvp.contract.AddBankContract;
import com.mivalio.manager.service.BaseResult;

public class AddBankPersenter extends AddBankContract.Presenter {
    @Override
    public void addBankOverall(String code, String sms, String accountName, String accountOpeningBank, String bankName, String bankNumber) {
        // Parameters reach the model in the same order. Only the success callback is overridden,
        // so failures are handled entirely by BaseObserver.
        mModel.addBankOverall(code, sms, accountName, accountOpeningBank, bankName, bankNumber).subscribe(new BaseObserver<BaseResult<BankOverallBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<BankOverallBean> o) {
                mView.addBankOverall(o);
            }
        });
    }
}
