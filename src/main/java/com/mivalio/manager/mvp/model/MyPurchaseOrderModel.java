/*
 * Exposes one paged list request from the shared Retrofit service and forwards the user id, the
 * esign value and the paging values unchanged. The request is subscribed on an io thread and its
 * results arrive on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.CustomizeListBean;
import com.mivalio.manager.mvp.contract.MyPurchaseOrderContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyPurchaseOrderModel implements MyPurchaseOrderContract.Model {
    @Override
    public Observable<BaseResult<CustomizeListBean>> customizeList(String useId, String esign, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().customizeList(useId,esign,pageNum,pageSize).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }
}
