/*
 * Staff administration model for StaffManagementContract with one paged list query, one
 * per-partner lookup and three update calls, all forwarded to ApiRetrofit.getDefault() without
 * change. Each returned Observable does its work on the io pool and emits on the Android main
 * thread. The class keeps no state between calls.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.CusStaffBean;
import com.mivalio.manager.bean.StaffManagementBean;
import com.mivalio.manager.mvp.contract.StaffManagementContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StaffManagementModel implements StaffManagementContract.Model{
    @Override
    public Observable<BaseResult<StaffManagementBean>> appListStaff(String parterName, String status, int pageNum, int pageSize) {
        // Filters by the given name and status strings, with paging by page number and size.
        return ApiRetrofit.getDefault().appListStaff(parterName,status,pageNum,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<CusStaffBean>> appCusStaff(String partnerId) {
        return ApiRetrofit.getDefault().appCusStaff(partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appChangeStaff(String cusManager, String partnerId, String status) {
        // This and the next two update calls return a raw BaseResult with no typed payload.
        return ApiRetrofit.getDefault().appChangeStaff(cusManager,partnerId,status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appEditStaff(String cellPhone, String cusManager, String cusPhone) {
        return ApiRetrofit.getDefault().appEditStaff(cellPhone,cusManager,cusPhone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appJobonoffPartner(String cellPhone, String status) {
        // status is sent as a string exactly as given, and this layer does not check its value.
        return ApiRetrofit.getDefault().appJobonoffPartner(cellPhone,status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
