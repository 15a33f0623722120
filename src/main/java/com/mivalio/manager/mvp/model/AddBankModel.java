/*
 * Implements the add-bank Model as one pass-through request. The request's Observable subscribes
 * on an IO scheduler and emits on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.BankOverallBean;
import com.mivalio.manager.mvp.contract.AddBankContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddBankModel implements AddBankContract.Model {

    @Override
    public Observable<BaseResult<BankOverallBean>> addBankOverall(String prokinds,String userkinds,
                                                                   String regcapitaltype,String address,
                                                                   String stockrateholder,String social_capital) {
        // The six strings go to addBankOverall unchanged and in the same order. Since all are
        // Strings, the order here must match the service's declaration.
        return ApiRetrofit.getDefault().addBankOverall(prokinds,userkinds,regcapitaltype,address,stockrateholder,social_capital)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


}
