/*
 * MVP contract for fetching a QR code: the Model's qrCode takes no arguments and returns an
 * Observable of BaseResult<QrCodeBean>, the View's qrCode accepts that same result, and the
 * Presenter has a matching trigger.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.QrCodeBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface MemberCodeContract {

    interface View extends BaseView {
        void qrCode(BaseResult<QrCodeBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<QrCodeBean>> qrCode();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void qrCode();
    }
}
