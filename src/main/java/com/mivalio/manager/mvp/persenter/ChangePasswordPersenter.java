/*
 * Connects the password and phone-change screen to its model. Each method calls the mModel request
 * of the same name, subscribes a BaseObserver, and from onHandleSuccess hands the result object
 * unchanged to the view method of the same name. No state is kept here. mModel and mView come from
 * the contract's Presenter base, so both must be set before any method is called.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.GetPhoneBean;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.mvp.contract.ChangePasswordContract;
import com.mivalio.manager.service.BaseResult;

public class ChangePasswordPersenter extends ChangePasswordContract.Presenter {

    @Override
    public void userInfo() {
        mModel.userInfo().subscribe(new BaseObserver<BaseResult<UserInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<UserInfoBean> data) {
                mView.userInfo(data);
            }
        });
    }

    @Override
    public void sendSmsCode(String phone) {
        // The observer is typed on a raw BaseResult with no payload type, so the view gets only
        // the result wrapper.
        mModel.sendSmsCode(phone).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.sendSmsCode(data);
            }
        });
    }

    @Override
    public void roleResetPwd(String phone, String code, String password, String type) {
        // All four arguments are strings passed by position, so swapping two still compiles. Keep
        // the order identical to the model's roleResetPwd.
        mModel.roleResetPwd(phone,code,password,type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.roleResetPwd(data);
            }
        });
    }

    @Override
    public void roleResetPhone(String oldPassword, String code, String phone, String type) {
        mModel.roleResetPhone(oldPassword,code,phone,type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.roleResetPhone(data);
            }
        });
    }

    @Override
    public void appGetPhone(String type) {
        mModel. appGetPhone(type).subscribe(new BaseObserver<BaseResult<GetPhoneBean>>() {

            @Override
            protected void onHandleSuccess(BaseResult<GetPhoneBean> data) {
                mView. appGetPhone(data);
            }
        });
    }
}
