/*
 * Contract for registration. The Presenter can request an SMS code for a phone number and submit
 * superRegister. The Model answers each with an Observable of raw BaseResult, which the View's
 * same-named callback receives.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 注册
 */
public interface RegisterContract {

    abstract class Presenter extends BasePresenter<View, Model> {
            public abstract void sendSmsCode(String phone);
            /**
             * superRegister takes seven Strings. smsCode and imageCode are passed as plain values
             * alongside the form, so nothing in these signatures ties them to an earlier
             * sendSmsCode call.
             */
            public abstract void superRegister(String phone,String smsCode,String password,String userName,String companyName,String contact,String imageCode);

    }

    interface Model extends BaseModel {
            Observable<BaseResult> sendSmsCode(String phone);
            Observable<BaseResult> superRegister(String phone,String smsCode,String password,String userName,String companyName,String contact,String imageCode);

    }

    interface View extends BaseView {

        void sendSmsCode(BaseResult data);
        void superRegister(BaseResult data);

    }

}
