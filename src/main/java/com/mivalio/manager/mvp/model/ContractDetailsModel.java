/*
 * Handles contract details on both the sale side and the purchase side. Each side has a fetch
 * call, an agree call and a refuse call. Every method gets the service from
 * ApiRetrofit.getDefault(), runs the request on the io scheduler and delivers on the Android main
 * thread. Because there is no shared state, agreeing or refusing does not refresh any detail held
 * here; a caller wanting fresh data must fetch again.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.DetailPurorderBean;
import com.mivalio.manager.bean.DetailsaleBean;
import com.mivalio.manager.mvp.contract.ContractDetailsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContractDetailsModel implements ContractDetailsContract.Model {
    /**
     * Sale-side fetch. It pairs with appAgreeSalePartner and appRefuseSalePartner, which take the
     * same kind of id.
     */
    @Override
    public Observable<BaseResult<DetailsaleBean>> appDetailsale(String id) {
        return ApiRetrofit.getDefault()
                .appDetailsale(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult>  appAgreeSalePartner(String id) {
        return ApiRetrofit.getDefault()
                .appAgreeSalePartner(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * A refusal carries partner_remark alongside the id. The remark is forwarded without any
     * length or empty check.
     */
    @Override
    public Observable<BaseResult> appRefuseSalePartner(String saleid, String partner_remark) {
        return ApiRetrofit.getDefault()
                .appRefuseSalePartner(saleid, partner_remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Purchase-side counterpart of appDetailsale, typed to DetailPurorderBean.
     */
    @Override
    public Observable<BaseResult<DetailPurorderBean>> appDetailPurorder(String id) {
        return ApiRetrofit.getDefault()
                .appDetailPurorder(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BaseResult> appAgreePurPartner(String id) {
        return ApiRetrofit.getDefault()
                .appAgreePurPartner(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Mirrors appRefuseSalePartner for purchases. The first argument is named saleid here as well.
     */
    @Override
    public Observable<BaseResult> appRefusePurPartner(String saleid, String partner_remark) {
        return ApiRetrofit.getDefault()
                .appRefusePurPartner(saleid, partner_remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
