/*
 * Requests the member QR code data from ApiRetrofit.getDefault(), subscribing on the io scheduler
 * and delivering the result on the Android main thread; it takes no arguments and keeps no state.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.QrCodeBean;
import com.mivalio.manager.mvp.contract.MemberCodeContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberCodeModel implements MemberCodeContract.Model{
    @Override
    public Observable<BaseResult<QrCodeBean>> qrCode() {
        return ApiRetrofit.getDefault().qrCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
