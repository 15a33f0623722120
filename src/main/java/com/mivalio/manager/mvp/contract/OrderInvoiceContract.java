/*
 * Declares the MVP contract for a paged list of OrderInvoiceBean results: the Model's
 * partnerNonStandardList takes only page and size and returns an Observable of the BaseResult that
 * the View callback of the same name receives, with a matching Presenter trigger.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.OrderInvoiceBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface OrderInvoiceContract {

    interface View extends BaseView {
        void partnerNonStandardList(BaseResult<OrderInvoiceBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<OrderInvoiceBean>> partnerNonStandardList(int page, int size);
    }

    abstract class Presenter extends BasePresenter<OrderInvoiceContract.View, OrderInvoiceContract.Model> {
        public abstract void partnerNonStandardList(int page, int size);
    }
}
