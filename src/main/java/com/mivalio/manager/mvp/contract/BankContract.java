/*
 * Declares the three roles for the bank-card screens. A Presenter subclass calls the Model method
 * of the same name, gets back an RxJava Observable of a BaseResult, and delivers that result to
 * the View callback of the same name. BasePresenter's type parameters bind Presenter to these two
 * nested interfaces, so a concrete presenter works only with implementations of them. Add and set
 * take the same eleven card fields, and set puts the record id first.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.AppUserBankBean;
import com.mivalio.manager.bean.BankCapitalBean;
import com.mivalio.manager.bean.BankListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for bank cards: the user's account, the card list, the bank names, and adding or
 * editing a card. Arguments go out in the order ApiService sends them.
 */
public interface BankContract {
    /**
     * Each callback receives the whole BaseResult, so an implementation must check code and data
     * itself; the add and set results carry no typed data.
     */
    interface View extends BaseView {
        void appUserBank(BaseResult<AppUserBankBean> result);

        void appBankListCapital(BaseResult<List<BankListBean>> result);

        void appSelBankCapital(BaseResult<List<BankCapitalBean>> result);

        void appAddBankCapital(BaseResult result);

        void appSetBankCapital(BaseResult result);
    }

    /**
     * Each method returns an Observable for a presenter to subscribe to.
     */
    interface Model extends BaseModel {
        Observable<BaseResult<AppUserBankBean>> appUserBank();

        Observable<BaseResult<List<BankListBean>>> appBankListCapital();

        Observable<BaseResult<List<BankCapitalBean>>> appSelBankCapital(String keywords);

        Observable<BaseResult> appAddBankCapital(String bank_account_name, String user_tel, String bank_name, String bank_card_no,
                                                 String bank_branch_name, String is_default, String bank_code, String bank_card_type,
                                                 String bank_line_no, String bank_proy, String bank_city);

        /**
         * The field order matches appAddBankCapital with id prepended, so one argument list can
         * serve both calls once the id is added.
         */
        Observable<BaseResult> appSetBankCapital(String id, String bank_account_name, String user_tel, String bank_name, String bank_card_no,
                                                 String bank_branch_name, String is_default, String bank_code, String bank_card_type,
                                                 String bank_line_no, String bank_proy, String bank_city);
    }

    /**
     * Each abstract method mirrors the Model method of the same name with the same parameters. It
     * returns nothing because results go back through View.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void appUserBank();

        public abstract void appBankListCapital();

        public abstract void appSelBankCapital(String keywords);

        public abstract void appAddBankCapital(String bank_account_name, String user_tel, String bank_name, String bank_card_no,
                                               String bank_branch_name, String is_default, String bank_code, String bank_card_type,
                                               String bank_line_no, String bank_proy, String bank_city);

        public abstract void appSetBankCapital(String id, String bank_account_name, String user_tel, String bank_name, String bank_card_no,
                                               String bank_branch_name, String is_default, String bank_code, String bank_card_type,
                                               String bank_line_no, String bank_proy, String bank_city);
    }
}
