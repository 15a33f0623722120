/*
 * Declares the MVP contract for one withdrawal-capital query: the Model's appWithdrawalCapital
 * takes no arguments and returns an Observable of BaseResult<WithdrawalCapitalBean>, which is the
 * argument type of the View callback, and the Presenter has the matching trigger.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.WithdrawalCapitalBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface MoneyManagementContract {
    interface View extends BaseView {
        void appWithdrawalCapital(BaseResult<WithdrawalCapitalBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<WithdrawalCapitalBean>> appWithdrawalCapital();
    }

    abstract class Presenter extends BasePresenter<MoneyManagementContract.View, MoneyManagementContract.Model> {
        public abstract void appWithdrawalCapital();
    }
}
