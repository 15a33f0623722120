/*
 * Defines the MVP triple for a paged billing history, which a single call returns as
 * BillingHistoryBean inside a BaseResult for the View.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.BillingHistoryBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface BillingHistoryContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * isDown is a String flag passed through unchanged, and pageNum and pageSize select the
         * page.
         */
        public abstract void partnerApplyInvoiceList(String isDown, int pageNum, int pageSize);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<BillingHistoryBean>> partnerApplyInvoiceList(String isDown, int pageNum, int pageSize);
    }

    interface View extends BaseView {
        void partnerApplyInvoiceList(BaseResult<BillingHistoryBean> result);
    }
}
