/*
 * Loads the data for creating an inquiry: contract info for a purchase id and a parameterless
 * direct-sale payload. Both requests run on the io scheduler and deliver on the Android main
 * thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.DirectSaleBean;
import com.mivalio.manager.bean.OrderContractInfoBean;
import com.mivalio.manager.mvp.contract.CreateInquiryContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateInquiryModel implements CreateInquiryContract.Model {
    /**
     * Takes the purchase id as a String and returns OrderContractInfoBean wrapped in BaseResult.
     */
    @Override
    public Observable<BaseResult<OrderContractInfoBean>> orderContractInfo(String purid) {
        return ApiRetrofit.getDefault()
                .orderContractInfo(purid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Takes no arguments, so the response cannot vary with any id supplied from this screen.
     */
    @Override
    public Observable<BaseResult<DirectSaleBean>> appDirectSale() {
        return ApiRetrofit.getDefault()
                .appDirectSale()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
