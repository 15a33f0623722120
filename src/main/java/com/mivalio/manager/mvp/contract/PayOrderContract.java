/*
 * MVP contract for paying: a paged bank list and a payment submission. Each request has a Model
 * method of the same name that returns an Observable, a View callback for its element, and a
 * Presenter trigger with identical parameters.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.BankBean;
import com.mivalio.manager.bean.PaySubmitBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface PayOrderContract {
    interface View extends BaseView {
        void getBankList(BaseResult<BankBean> bean);
        void paySubmit(BaseResult<PaySubmitBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<BankBean>> getBankList(int page, int size);
        /**
         * Takes nine Strings in a fixed order: purCgIds, paying account id, amount, pay type, four
         * receipt fields (title, tax number, telephone, bank account number) and the pay password.
         * Because all nine are Strings, a swapped pair still compiles, and the Presenter's
         * paySubmit uses the same order.
         */
        Observable<BaseResult<PaySubmitBean>> paySubmit(String purCgIds,
                                          String payAccountId,
                                          String payCash,
                                          String payType,
                                          String receiptTitle,
                                          String receiptTaxNumber,
                                          String receiptTelephone,
                                          String receiptbankAccountNumber, String payPassword);
    }

    abstract class Presenter extends BasePresenter<PayOrderContract.View, PayOrderContract.Model> {
        public abstract void getBankList(int page, int size);
        public abstract void paySubmit(String purCgIds,
                                       String payAccountId,
                                       String payCash,
                                       String payType,
                                       String receiptTitle,
                                       String receiptTaxNumber,
                                       String receiptTelephone,
                                       String receiptbankAccountNumber, String payPassword);
    } }
