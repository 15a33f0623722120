/*
 * Defines the MVP triple for invoicing against orders. It removes order ids from an invoice
 * application and pages through invoice data as UsedInvoicesBean. The View receives each model
 * result unchanged.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface ApplyInvoicingStandardContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The order ids are passed as one String, so any joining of several ids happens before
         * this call.
         */
        public abstract void partnerApplyInvoiceDelmodorder(String orderIds);

        /**
         * Paging is by pageNum and pageSize, plus the same single-String orderIds form as above.
         */
        public abstract void partnerInvoiceList(int pageNum, int pageSize, String orderIds);
    }

    interface Model extends BaseModel {
        Observable<BaseResult> partnerApplyInvoiceDelmodorder(String orderIds);

        Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int pageNum, int pageSize, String orderIds);
    }

    interface View extends BaseView {
        void partnerApplyInvoiceDelmodorder(BaseResult result);

        void partnerInvoiceList(BaseResult<UsedInvoicesBean> result);
    }
}
