/*
 * Requests one page of purchase orders for a user id and esign value through appListPurorder and
 * forwards every argument unchanged. Subscription runs on an io thread and emissions arrive on the
 * Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.ListPurorderBean;
import com.mivalio.manager.mvp.contract.PurchaseOrderContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PurchaseOrderModel implements PurchaseOrderContract.Model {
    @Override
    public Observable<BaseResult<ListPurorderBean>> appListPurorder(String useId, String esign, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().appListPurorder(useId,esign,pageNum,pageSize).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }
}
