/*
 * Fetches the role's customer list as one Observable, with the request on the io scheduler and the
 * result delivered on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.mvp.contract.CustomerManagementContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CustomerManagementModel implements CustomerManagementContract.Model {
    /**
     * Takes no keyword or page arguments, so the full list arrives in one BaseResult. It may be
     * empty.
     */
    @Override
    public Observable<BaseResult<List<RoleCustomerBean>>> roleCustomer() {
        return ApiRetrofit.getDefault()
                .roleCustomer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
