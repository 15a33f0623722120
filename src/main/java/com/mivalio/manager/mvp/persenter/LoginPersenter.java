/*
 * Serves six requests: login, sending an SMS code, loading about-us entries, appGetPhone for a
 * code, listing super roles and fetching the local phone. Each calls the model method of the same
 * name and forwards only the successful result to the matching view method. The presenter does not
 * link sendSmsCode to login, so any verify code has to be passed into login by the view.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.bean.GetPhoneBean;
import com.mivalio.manager.bean.LocalPhoneBean;
import com.mivalio.manager.bean.Login;
import com.mivalio.manager.bean.SuperListBean;
import com.mivalio.manager.mvp.contract.LoginContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

/**
 * 登录页
 */
public class LoginPersenter extends LoginContract.Presenter {


    @Override
    public void login(String mobile, String password, String loginType, String verifyCode,String grantType,String deviceType ) {
        // All six fields pass through as Strings in order; the presenter neither validates mobile
        // nor chooses loginType, grantType or deviceType.
        mModel.login(mobile, password, loginType,verifyCode,grantType,deviceType)
                .subscribe(new BaseObserver<BaseResult<Login>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<Login> bean) {
                        mView.login(bean);
                    }
                });
    }

    @Override
    public void sendSmsCode(String mobile) {

        // The result is a raw BaseResult, so no typed payload comes back and the view receives
        // just the wrapper.
        mModel.sendSmsCode(mobile).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult bean) {
                mView.sendSmsCode(bean);
            }
        });
    }

    @Override
    public void aboutUs() {

        mModel.aboutUs()
                .subscribe(new BaseObserver<BaseResult<List<AboutUsBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<AboutUsBean>> bean) {
                        mView.aboutUs(bean);
                    }
                });
    }

    @Override
    public void appGetPhone(String code) {
        mModel.appGetPhone(code)
                .subscribe(new BaseObserver<BaseResult<GetPhoneBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<GetPhoneBean> bean) {
                        mView.appGetPhone(bean);
                    }
                });
    }

    @Override
    public void roleSuperList() {
        mModel.roleSuperList()
                .subscribe(new BaseObserver<BaseResult<SuperListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<SuperListBean> bean) {
                        mView.roleSuperList(bean);
                    }
                });
    }

    @Override
    public void getLocalPhone(String apptoken, String signncode,String keyNum) {
        // Unlike the other calls here, the model returns a bare LocalPhoneBean rather than a
        // BaseResult, so the view receives the bean directly.
        mModel.getLocalPhone(apptoken, signncode,keyNum)
                .subscribe(new BaseObserver<LocalPhoneBean>() {
                    @Override
                    protected void onHandleSuccess(LocalPhoneBean bean) {
                        mView.getLocalPhone(bean);
                    }
                });
    }
}
