/*
 * Wraps two remote calls, one for a paged fan list and one for editing a user's note. Each call is
 * taken from ApiRetrofit.getDefault() and returned as an Observable whose subscription runs on the
 * io scheduler and whose results arrive on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.FanList;
import com.mivalio.manager.mvp.contract.FanListContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FanListModel implements FanListContract.Model {

    /**
     * Forwards keywords, sort field, page and page size unchanged, so any paging arithmetic
     * belongs to the caller.
     */
    @Override
    public Observable<BaseResult<FanList>> roleFans(String keywords, String orderField, int page, int pageSize) {
        return ApiRetrofit.getDefault().roleFans(keywords, orderField, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Typed as raw BaseResult, so no payload type is declared for the edit.
     */
    @Override
    public Observable<BaseResult> editUserNote(String userId, String name) {
        return ApiRetrofit.getDefault().editUserNote(userId, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

}
