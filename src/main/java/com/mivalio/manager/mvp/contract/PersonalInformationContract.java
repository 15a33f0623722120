/*
 * Declares the contract for the personal-information screen. It covers five operations: loading
 * the profile, updating profile fields, updating the address, logout and superCancel. For each
 * operation the Presenter has a void request method. The Model has a method with the same name and
 * parameters that returns an RxJava Observable. The View has a callback of the same name whose
 * parameter type is exactly what that Observable emits.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.Login;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 个人信息
 */
public interface PersonalInformationContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void userInfo();

        /**
         * All nine profile fields are Strings, sex and birthday included, so any formatting of
         * those values happens before this call.
         */
        public abstract void updateUser(String nickName, String phone, String email, String sex, String birthday, String avatar, String realName, String companyName, String position);

        public abstract void updateAddress(String provinceCode, String cityCode, String districtCode, String detail);

        public abstract void logout(String lng);

        public abstract void superCancel();

    }

    interface Model extends BaseModel {
        Observable<BaseResult <UserInfoBean>> userInfo();

        Observable<BaseResult> updateUser(String nickName, String phone, String email, String sex, String birthday, String avatar, String realName, String companyName, String position);

        Observable<BaseResult> updateAddress(String provinceCode, String cityCode, String districtCode, String detail);

        /**
         * Apart from userInfo, logout is the only call here whose result carries a typed payload
         * (Login); updateUser, updateAddress and superCancel return a raw BaseResult.
         */
        Observable<BaseResult<Login>> logout(String lng);

        Observable<BaseResult> superCancel();

    }

    interface View extends BaseView {

        void userInfo(BaseResult<UserInfoBean> data);

        void updateUser(BaseResult data);

        void updateAddress(BaseResult data);

        void logout(BaseResult<Login> data);

        void superCancel(BaseResult data);

    }

}
