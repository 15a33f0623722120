/*
 * Handles enterprise certification requests: a personal account, a company bank account, and the
 * e-sign partner status. Each call runs its request on the io scheduler and delivers on the
 * Android main thread. The class keeps no state between calls.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.AddAccountBean;
import com.mivalio.manager.bean.EsignPartnerBean;
import com.mivalio.manager.mvp.contract.EnterpriseCertificationContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseCertificationModel implements EnterpriseCertificationContract.Model {

    /**
     * front, back and reverse are forwarded as Strings in that order. Nothing here checks that
     * they are set.
     */
    @Override
    public Observable<BaseResult<AddAccountBean>> addAccount(String front, String back, String reverse) {
        return ApiRetrofit.getDefault()
                .addAccount(front, back, reverse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns the same AddAccountBean type as addAccount, so one result handler can serve both
     * account forms.
     */
    @Override
    public Observable<BaseResult<AddAccountBean>> addCompanyAccount(String bank_account, String bank_name, String branch_name, String rights) {
        return ApiRetrofit.getDefault()
                .addCompanyAccount(bank_account, bank_name, branch_name, rights)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments and returns EsignPartnerBean, wrapped in BaseResult.
     */
    @Override
    public Observable<BaseResult<EsignPartnerBean>> appEsignPartner() {
        return ApiRetrofit.getDefault()
                .appEsignPartner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
