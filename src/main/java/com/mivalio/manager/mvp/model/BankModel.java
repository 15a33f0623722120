/*
 * Implements the bank Model with five pass-through requests: the user's bank info, the bank list,
 * one bank's capital entries by id, adding a card and editing a card. Each method starts from
 * ApiRetrofit.getDefault() and only adds threading. Subscription runs on an IO thread, and
 * downstream emissions reach subscribers on the Android main thread. The add and edit calls
 * forward every field unchanged and validate nothing.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.AppUserBankBean;
import com.mivalio.manager.bean.BankCapitalBean;
import com.mivalio.manager.bean.BankListBean;
import com.mivalio.manager.mvp.contract.BankContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BankModel implements BankContract.Model {

    @Override
    public Observable<BaseResult<AppUserBankBean>> appUserBank() {
        return ApiRetrofit.getDefault().appUserBank()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BaseResult<List<BankListBean>>> appBankListCapital() {
        return ApiRetrofit.getDefault().appBankListCapital()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Although it takes a single id, this call returns a list of BankCapitalBean, not one entry.
     */
    @Override
    public Observable<BaseResult<List<BankCapitalBean>>> appSelBankCapital(String id) {
        return ApiRetrofit.getDefault().appSelBankCapital(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Eleven strings are forwarded positionally to appAddBankCapital. Because every parameter is a
     * String, the order from id to payaccptmember must match the service exactly, or values land
     * in the wrong fields without a compile error.
     */
    @Override
    public Observable<BaseResult> appAddBankCapital(String id,String cardno,String username,String certno,String mobile,
                                                    String bankname,String bankhead,String bankbranch,String banksubbranch,
                                                    String banknumber,String payaccptmember) {
        return ApiRetrofit.getDefault().appAddBankCapital(id,cardno,username,certno,mobile,bankname,
                bankhead,bankbranch,banksubbranch,banknumber,payaccptmember)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The edit call takes the same eleven fields as add plus a twelfth, setdefault, so one request
     * can both update a card and change its default flag.
     */
    @Override
    public Observable<BaseResult> appSetBankCapital(String id,String cardno,String username,String certno,String mobile,
                                                    String bankname,String bankhead,String bankbranch,String banksubbranch,
                                                    String banknumber,String payaccptmember,String setdefault) {
        return ApiRetrofit.getDefault().appSetBankCapital(id,cardno,username,certno,mobile,bankname,
                bankhead,bankbranch,banksubbranch,banknumber,payaccptmember,setdefault)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
