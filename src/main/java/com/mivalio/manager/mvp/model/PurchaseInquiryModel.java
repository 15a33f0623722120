/*
 * Requests one page of purchase inquiries for a user id and esign value and forwards all four
 * arguments unchanged. Subscription runs on an io thread and emissions arrive on the Android main
 * thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.ListPurchaseBean;
import com.mivalio.manager.mvp.contract.PurchaseInquiryContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PurchaseInquiryModel implements PurchaseInquiryContract.Model {
    @Override
    public Observable<BaseResult<ListPurchaseBean>> appListPurchase(String useId, String esign, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().appListPurchase(useId,esign,pageNum,pageSize).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }
}
