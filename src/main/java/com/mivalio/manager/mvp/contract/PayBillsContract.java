/*
 * Declares the MVP contract for a payment-detail query keyed by a purCgId string: the Model's
 * appPaydeatilPurorder returns an Observable of BaseResult<PaydeatilBean>, the View callback of
 * the same name takes that result, and the Presenter has the matching trigger.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.PaydeatilBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface PayBillsContract {
    interface View extends BaseView {
        void appPaydeatilPurorder(BaseResult<PaydeatilBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<PaydeatilBean>> appPaydeatilPurorder(String purCgId);
    }

    abstract class Presenter extends BasePresenter<PayBillsContract.View, PayBillsContract.Model> {
        public abstract void appPaydeatilPurorder(String purCgId);
    } }
