/*
 * Declares the contract for withdrawals with four requests: listing bank accounts, submitting a
 * cash-out, listing withdrawal details, and a withdraw action by id. Model and Presenter methods
 * share names and parameters. The bank list and the details list are typed, while the cash-out and
 * withdraw callbacks take untyped BaseResult.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.BankListBean;
import com.mivalio.manager.bean.WithdrawalDetailsBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawalContract {

    interface View extends BaseView {

        void appBankListCapital(BaseResult<List<BankListBean>> data);

        void appCashOutCapital(BaseResult data);

        void appWithdrawalListCapital(BaseResult<WithdrawalDetailsBean> data);

        void withdraw(BaseResult data);

    }

    interface Model extends BaseModel {

        Observable<BaseResult<List<BankListBean>>> appBankListCapital();

        Observable<BaseResult> appCashOutCapital(String amounts, String credit, String details);

        /**
         * Paging here uses two ints named start and end plus a string of ids, not the
         * current/pageSize pair used by other list calls.
         */
        Observable<BaseResult<WithdrawalDetailsBean>> appWithdrawalListCapital(String ids,int start, int end);

        Observable<BaseResult> withdraw(String id);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appBankListCapital();

        public abstract void appCashOutCapital(String amounts, String credit, String details);

        public abstract void appWithdrawalListCapital(String ids,int start, int end);

        public abstract void withdraw(String id);

    }
}
