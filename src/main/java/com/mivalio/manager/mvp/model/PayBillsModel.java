/*
 * Loads payment detail for one purchase order id by forwarding it to the service's
 * appPaydeatilPurorder call. The Observable it returns is subscribed on an io thread and emits on
 * the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.PaydeatilBean;
import com.mivalio.manager.mvp.contract.PayBillsContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayBillsModel implements PayBillsContract.Model {
    @Override
    public Observable<BaseResult<PaydeatilBean>> appPaydeatilPurorder(String otherId) {
        return ApiRetrofit.getDefault().appPaydeatilPurorder(otherId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
