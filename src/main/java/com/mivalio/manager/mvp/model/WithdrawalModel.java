/*
 * Builds the withdrawal screen's server calls as Observables from ApiRetrofit.getDefault(), each
 * switched to the main thread for results and to the io scheduler for subscription. The calls are
 * the bank list, a cash-out carrying a bank id and a remark, a plain withdraw of an amount, and a
 * monthly paged withdrawal history.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.BankListBean;
import com.mivalio.manager.bean.WithdrawalDetailsBean;
import com.mivalio.manager.mvp.contract.WithdrawalContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithdrawalModel implements WithdrawalContract.Model {
    @Override
    public Observable<BaseResult<List<BankListBean>>> appBankListCapital() {
        return ApiRetrofit.getDefault()
                .appBankListCapital()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appCashOutCapital(String cashAmount, String bankId, String remark) {
        return ApiRetrofit.getDefault()
                .appCashOutCapital( cashAmount,  bankId,  remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> withdraw(String cashAmount) {
        return ApiRetrofit.getDefault()
                .withdraw(cashAmount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<WithdrawalDetailsBean>> appWithdrawalListCapital(String queryMonth, int pageNumber, int pageSize) {
        return ApiRetrofit.getDefault()
                .appWithdrawalListCapital( queryMonth,pageNumber,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
