/*
 * Adds or edits a customer record through two service calls, each subscribed on the io scheduler
 * and observed on the Android main thread. Neither method validates its fields or returns a typed
 * payload; callers learn the outcome only from the BaseResult envelope.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.mvp.contract.CustomerInformationContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomerInformationModel implements CustomerInformationContract.Model {

    /**
     * All seven fields are Strings passed positionally, so their order must match the service
     * method exactly. email and mailbox are separate arguments.
     */
    @Override
    public Observable<BaseResult> appAddCustomerPartner(String credit, String credit_type, String customer_name, String customer_phone,
                                                        String email, String mailbox, String user_name) {
        return ApiRetrofit.getDefault()
                .appAddCustomerPartner(credit, credit_type, customer_name, customer_phone,email,mailbox,user_name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same fields as the add call plus customer_id, which sits before user_name rather than at the
     * end. Keep that order when changing either signature.
     */
    @Override
    public Observable<BaseResult> appEditCustomerPartner(String credit, String credit_type, String customer_name, String customer_phone,
                                                         String email, String mailbox, String customer_id,String user_name) {
        return ApiRetrofit.getDefault()
                .appEditCustomerPartner(credit, credit_type, customer_name, customer_phone,email,mailbox,customer_id,user_name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
