/*
 * Fetches the list of classifications as a single Observable, with the request run on the io
 * scheduler and the result delivered on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.ClassificationBean;
import com.mivalio.manager.mvp.contract.ClassificationContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ClassificationModel implements ClassificationContract.Model {
    /**
     * Takes no filter or paging arguments, so the whole list comes back in one BaseResult.
     */
    @Override
    public Observable<BaseResult<List<ClassificationBean>>> classList() {
        return ApiRetrofit.getDefault()
                .classList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
