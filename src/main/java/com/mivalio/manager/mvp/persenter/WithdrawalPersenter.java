/*
 * Implements the withdrawal presenter as four one-step relays, each subscribing a BaseObserver to
 * the Model's Observable. No state is kept between calls, so the methods may be called in any
 * order. mModel and mView must already be set, or a NullPointerException is thrown.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.BankListBean;
import com.mivalio.manager.bean.WithdrawalDetailsBean;
import com.mivalio.manager.mvp.contract.WithdrawalContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

/**
 * Presenter for withdrawals. Each method passes its arguments to mModel unchanged and hands a
 * successful result to mView.
 */
public class WithdrawalPersenter extends WithdrawalContract.Presenter {
    @Override
    public void appBankListCapital() {
        // Only onHandleSuccess is overridden, so failures are handled by whatever BaseObserver
        // does, and this class never calls the View for them.
        mModel.appBankListCapital().subscribe(new BaseObserver<BaseResult<List<BankListBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<BankListBean>> result) {
                mView.appBankListCapital(result);
            }
        });
    }

    @Override
    public void appCashOutCapital(String bankId, String cash, String pullType) {
        // cash and pullType stay Strings here; any parsing or checking of the amount happens
        // outside this method.
        mModel.appCashOutCapital(bankId, cash, pullType).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult result) {
                mView.appCashOutCapital(result);
            }
        });
    }

    @Override
    public void appWithdrawalListCapital(String status, int page, int pageSize) {
        // No subscription is kept or cancelled, so two quick calls may deliver their pages to the
        // View in either order.
        mModel.appWithdrawalListCapital(status, page, pageSize).subscribe(new BaseObserver<BaseResult<WithdrawalDetailsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<WithdrawalDetailsBean> result) {
                mView.appWithdrawalListCapital(result);
            }
        });
    }

    @Override
    public void withdraw(String money) {
        // withdraw takes only money, unlike appCashOutCapital, and reports to its own View
        // callback.
        mModel.withdraw(money).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult result) {
                mView.withdraw(result);
            }
        });
    }
}
