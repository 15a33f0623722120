/*
 * Sends an SMS code request for a phone number and submits a registration, and each successful,
 * untyped BaseResult goes to the view method of the same name. Nothing here makes sendSmsCode run
 * before superRegister.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.mvp.contract.RegisterContract;
import com.mivalio.manager.service.BaseResult;

public class RegisterPersenter extends RegisterContract.Presenter{


    @Override
    public void sendSmsCode(String tel) {
        mModel.sendSmsCode(  tel).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.sendSmsCode(baseResult);
            }
        });
    }

    /**
     * password and valiCode are forwarded as plain strings with no checks here, along with the
     * other five values, in the order the model expects.
     */
    @Override
    public void superRegister(String phone, String qq, String licence, String company, String userName, String password, String valiCode) {
        mModel.superRegister( phone,  qq,  licence,  company,  userName,  password,  valiCode).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.superRegister(baseResult);
            }
        });
    }

}
