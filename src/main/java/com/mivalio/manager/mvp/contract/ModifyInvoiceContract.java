/*
 * Defines View, Model and Presenter for the invoice-edit flow. A presenter forwards each request
 * to the Model's Observable and hands the BaseResult to the View callback of the same name. There
 * are three operations: a paged list returning UsedInvoicesBean, an edit taking twelve string
 * fields, and a single-argument call keyed by apply_id.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * Contract for editing a pending invoice application: the saved titles, the edit itself and the
 * order roll-back. The twelve edit fields go out in the order ApiService sends them.
 */
public interface ModifyInvoiceContract {
    interface View extends BaseView {
        void partnerInvoiceList(BaseResult<UsedInvoicesBean> result);

        /**
         * The edit and roll-back results carry no typed data, so only code and msg are meaningful
         * to the View.
         */
        void partnerEditInvoiceInfo(BaseResult result);

        void partnerToupdateApplyOrder(BaseResult result);
    }

    interface Model extends BaseModel {
        /**
         * page and pageNums are ints, while every other parameter in this contract is a String.
         */
        Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int page, int pageNums, String type);

        /**
         * apply_id sits eleventh, between total_money and payer_register_no. All twelve parameters
         * are Strings, so a positional mix-up still compiles.
         */
        Observable<BaseResult> partnerEditInvoiceInfo(String email, String remark, String select_type, String payer_name,
                                                      String payer_address, String payer_phone, String payer_bank, String payer_account,
                                                      String payer_type, String total_money, String apply_id, String payer_register_no);

        Observable<BaseResult> partnerToupdateApplyOrder(String apply_id);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void partnerInvoiceList(int page, int pageNums, String type);

        public abstract void partnerEditInvoiceInfo(String email, String remark, String select_type, String payer_name,
                                                    String payer_address, String payer_phone, String payer_bank, String payer_account,
                                                    String payer_type, String total_money, String apply_id, String payer_register_no);

        public abstract void partnerToupdateApplyOrder(String apply_id);
    }
}
