/*
 * Defines the MVP triple for adding bank details. The presenter takes six strings, the model emits
 * a BaseResult wrapping a BankOverallBean, and the View callback receives that wrapped bean.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.BankOverallBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface AddBankContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes the same six strings in the same order as Model.addBankOverall, so an
         * implementation can forward them one to one; swapping two of them is not caught by the
         * compiler.
         */
        public abstract void addBankOverall(String address, String bankName, String bankRealName, String remark, String vatNumber, String bankPicUrl);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<BankOverallBean>> addBankOverall(String address, String bankName, String bankRealName, String remark, String vatNumber, String bankPicUrl);
    }

    interface View extends BaseView {
        void addBankOverall(BaseResult<BankOverallBean> result);
    }
}
