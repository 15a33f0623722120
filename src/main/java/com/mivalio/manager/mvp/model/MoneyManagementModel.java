/*
 * Requests withdrawal capital data from ApiRetrofit.getDefault() with no arguments, subscribing on
 * the io scheduler and delivering the result on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.WithdrawalCapitalBean;
import com.mivalio.manager.mvp.contract.MoneyManagementContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MoneyManagementModel implements MoneyManagementContract.Model {
    /**
     * Each subscription to the returned Observable goes through its own subscribe chain, and
     * nothing is cached here.
     */
    @Override
    public Observable<BaseResult<WithdrawalCapitalBean>> appWithdrawalCapital() {
        return ApiRetrofit.getDefault().appWithdrawalCapital()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
