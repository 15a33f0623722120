/*
 * Defines the MVP triple for changing the password or phone number. It covers sending SMS codes,
 * looking up a phone, fetching user info and two reset calls. appGetPhone and userInfo carry typed
 * beans, and the other three model calls return a raw BaseResult.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.GetPhoneBean;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface ChangePasswordContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Returns a GetPhoneBean for the given phone number.
         */
        public abstract void appGetPhone(String phone);

        /**
         * Four Strings: newPhone, oldCode, newCode and pwd. Two codes are passed, so both have to
         * be obtained before this call.
         */
        public abstract void roleResetPhone(String newPhone, String oldCode, String newCode, String pwd);

        /**
         * Takes oldCode, newCode, pwd and pwd1. Any check that pwd and pwd1 match is not expressed
         * in this signature.
         */
        public abstract void roleResetPwd(String oldCode, String newCode, String pwd, String pwd1);

        public abstract void sendSmsCode(String phone);

        public abstract void userInfo();
    }

    interface Model extends BaseModel {
        Observable<BaseResult<GetPhoneBean>> appGetPhone(String phone);

        Observable<BaseResult> roleResetPhone(String newPhone, String oldCode, String newCode, String pwd);

        Observable<BaseResult> roleResetPwd(String oldCode, String newCode, String pwd, String pwd1);

        Observable<BaseResult> sendSmsCode(String phone);

        Observable<BaseResult<UserInfoBean>> userInfo();
    }

    /**
     * Each callback takes exactly what the matching Model method emits.
     */
    interface View extends BaseView {
        void appGetPhone(BaseResult<GetPhoneBean> result);

        void roleResetPhone(BaseResult result);

        void roleResetPwd(BaseResult result);

        void sendSmsCode(BaseResult result);

        void userInfo(BaseResult<UserInfoBean> result);
    }
}
