/*
 * MVP contract for a paged, keyword-searchable list of refund orders and for cancelling one of
 * them by refund id, with Model and Presenter methods sharing names and parameter order.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.RefundOrderListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface MyAfterSaleOrderContract {
    interface View extends BaseView {
        void refundOrderList(BaseResult<RefundOrderListBean> bean);
        /**
         * Cancellation returns a BaseResult with no payload type, so this callback gets no
         * refreshed list entry.
         */
        void cancelRefundOrder(BaseResult bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<RefundOrderListBean>> refundOrderList(String keyword, int pageNum, int pageSize);
        Observable<BaseResult> cancelRefundOrder(String refundId);
    }

    abstract class Presenter extends BasePresenter<MyAfterSaleOrderContract.View, MyAfterSaleOrderContract.Model> {
        public abstract void refundOrderList(String keyword, int pageNum, int pageSize);
        public abstract void cancelRefundOrder(String refundId);
    }
}
