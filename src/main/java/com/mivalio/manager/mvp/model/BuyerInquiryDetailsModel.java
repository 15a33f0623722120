/*
 * Implements the buyer inquiry-details Model with two detail loads and four id-only actions, all
 * pass-throughs to ApiRetrofit.getDefault(). One detail load returns a DetailPurchaseBean and the
 * other an AfterDetailPurchaseBean, and each action returns an untyped BaseResult. Every
 * Observable runs its subscription on an IO thread and emits on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.AfterDetailPurchaseBean;
import com.mivalio.manager.bean.DetailPurchaseBean;
import com.mivalio.manager.mvp.contract.BuyerInquiryDetailsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BuyerInquiryDetailsModel implements BuyerInquiryDetailsContract.Model {

    /**
     * The two detail loads take the same id but use different endpoints and bean types, so the
     * caller chooses which one to call.
     */
    @Override
    public Observable<BaseResult<DetailPurchaseBean>> appBeforeDetailPurchase(String id) {
        return ApiRetrofit.getDefault().appBeforeDetailPurchase(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * takePurchase, appCancelPurchase, appAgainPurchase and appPurResetPrice all send only the id.
     * None of them return data beyond the BaseResult status, so a caller wanting fresh detail must
     * issue a detail load afterwards.
     */
    @Override
    public Observable<BaseResult> takePurchase(String id) {
        return ApiRetrofit.getDefault().takePurchase(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<AfterDetailPurchaseBean>> appAfterDetailPurchase(String id) {
        return ApiRetrofit.getDefault().appAfterDetailPurchase(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appCancelPurchase(String id) {
        return ApiRetrofit.getDefault().appCancelPurchase(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appAgainPurchase(String id) {
        return ApiRetrofit.getDefault().appAgainPurchase(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appPurResetPrice(String id) {
        return ApiRetrofit.getDefault().appPurResetPrice(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


}
