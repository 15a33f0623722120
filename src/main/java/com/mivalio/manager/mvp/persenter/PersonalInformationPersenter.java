/*
 * Links a personal information screen to the model for five actions: logout, loading the user
 * info, updating profile fields, updating the address and the call named superCancel. Each method
 * passes its arguments straight to the model, subscribes a BaseObserver and, only on success,
 * forwards the BaseResult to the view method of the same name. The two update calls and
 * superCancel use a raw BaseResult, so the view gets no typed payload for them.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.Login;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.mvp.contract.PersonalInformationContract;
import com.mivalio.manager.service.BaseResult;

public class PersonalInformationPersenter extends PersonalInformationContract.Presenter{

    @Override
    public void logout(String userId) {
        mModel.logout(userId).subscribe(new BaseObserver<BaseResult<Login>>() {
            @Override
            protected void onHandleSuccess(BaseResult<Login> loginBaseResult) {
                mView.logout(loginBaseResult);
            }
        });
    }

    @Override
    public void userInfo() {
        mModel.userInfo().subscribe(new BaseObserver<BaseResult<UserInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<UserInfoBean> userInfoBeanBaseResult) {
                mView.userInfo(userInfoBeanBaseResult);
            }
        });
    }

    /**
     * The nine profile strings are forwarded by position, so their order here must match the
     * model's parameters; swapping two of them would still compile but would send each value in
     * the other's place.
     */
    @Override
    public void updateUser(String userName, String birth, String identity, String sex, String wechat, String email, String avatar, String userId, String tel) {
        mModel.updateUser( userName,  birth,  identity,  sex,  wechat,  email,  avatar,  userId,  tel).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.updateUser( baseResult);
            }
        });
    }

    @Override
    public void updateAddress(String address, String addressDetail, String cityCode, String cityName) {
        mModel.updateAddress( address, addressDetail, cityCode,  cityName).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                 mView.updateAddress( baseResult);
            }
        });
    }

    @Override
    public void superCancel() {
        mModel.superCancel().subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.superCancel( baseResult);
            }
        });
    }
}
