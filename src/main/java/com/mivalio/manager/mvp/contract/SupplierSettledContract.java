/*
 * Declares the contract for a supplier application with two requests: sending an SMS code to a
 * mobile number, and submitting the application. Both Model methods return an Observable of
 * untyped BaseResult, matching what each View callback takes.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface SupplierSettledContract {

    interface View extends BaseView {

        void sendSmsCode(BaseResult data);

        void appSuppilerApply(BaseResult data);

    }

    interface Model extends BaseModel {

        Observable<BaseResult> sendSmsCode(String mobile);

        /**
         * All five arguments are Strings, so callers must keep this order (contactperson, mobile,
         * companyname, code, facelogo), because a swap still compiles.
         */
        Observable<BaseResult> appSuppilerApply(String contactperson, String mobile, String companyname,
                                                String code , String facelogo);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void sendSmsCode(String mobile);

        public abstract void appSuppilerApply(String contactperson, String mobile, String companyname,
                                              String code , String facelogo);

    }
}
