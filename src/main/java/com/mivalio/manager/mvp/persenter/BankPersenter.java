/*
 * Serves the bank screens: it reads the user's bank data and the bank list, reads bank records
 * filtered by a status string, and adds or edits a bank record from a long set of form fields.
 * Every method is a single subscription whose success result goes, unchanged, to the view method
 * with the same name. Nothing is stored between calls.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.AppUserBankBean;
import com.mivalio.manager.bean.BankCapitalBean;
import com.mivalio.manager.bean.BankListBean;
import com.mivalio.manager.mvp.contract.BankContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class BankPersenter extends BankContract.Presenter {
    @Override
    public void appUserBank() {
        mModel.appUserBank().subscribe(new BaseObserver<BaseResult<AppUserBankBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<AppUserBankBean> o) {
                mView.appUserBank(o);
            }
        });
    }

    @Override
    public void appBankListCapital() {
        mModel.appBankListCapital().subscribe(new BaseObserver<BaseResult<List<BankListBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<BankListBean>> o) {
                mView.appBankListCapital(o);
            }
        });
    }

    @Override
    public void appSelBankCapital(String status) {
        // status is forwarded exactly as given; no filtering of the returned list happens in this
        // class.
        mModel.appSelBankCapital(status).subscribe(new BaseObserver<BaseResult<List<BankCapitalBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<BankCapitalBean>> o) {
                mView.appSelBankCapital(o);
            }
        });
    }

    @Override
    public void appAddBankCapital(String accountName, String bankAccount, String bankName, String bankType, String phone, String bankCardList, String province, String city, String account, String identity, String userType) {
        // The eleven form values pass to the model by position. Because they are all Strings,
        // swapping two of them, for example bankName and bankType, would still compile but send
        // the wrong fields.
        mModel.appAddBankCapital( accountName, bankAccount, bankName, bankType, phone, bankCardList, province, city, account, identity, userType).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.appAddBankCapital(o);
            }
        });
    }

    @Override
    public void appSetBankCapital(String accountName, String bankAccount, String bankName, String bankType, String phone, String bankCardList, String province, String city, String account, String identity, String id, String userType) {
        // Matches appAddBankCapital, with an extra id between identity and userType that selects
        // the record being changed.
        mModel.appSetBankCapital(  accountName, bankAccount, bankName, bankType, phone, bankCardList, province, city, account, identity, id, userType).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.appSetBankCapital(o);
            }
        });
    }
}
