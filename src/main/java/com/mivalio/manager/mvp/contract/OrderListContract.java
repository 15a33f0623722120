/*
 * MVP contract for a paged list of OrderListBean results filtered by order number: Model and
 * Presenter both take orderNo, page and size in that order, and the View callback receives the
 * BaseResult that the Model's Observable emits.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.OrderListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface OrderListContract {

    interface View extends BaseView {
        void partnerInvoiceOrderList(BaseResult<OrderListBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<OrderListBean>> partnerInvoiceOrderList(String orderNo, int page, int size);
    }

    abstract class Presenter extends BasePresenter<OrderListContract.View, OrderListContract.Model> {
        public abstract void partnerInvoiceOrderList(String orderNo, int page, int size);
    }
}
