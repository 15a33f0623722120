/*
 * MVP contract for one order's detail screen, keyed by orderId in all three requests: loading the
 * detail, setting the order amount and loading refund info.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.OrderDetailBean;
import com.mivalio.manager.bean.RefundInfoBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface OrderDetailContract {

    interface View extends BaseView {
        void appOrderDetail(BaseResult<OrderDetailBean> bean);
        void partnerSetOrdermoney(BaseResult bean);
        void refundInfo(BaseResult<RefundInfoBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<OrderDetailBean>> appOrderDetail(String orderId);
        /**
         * The amount is passed as a String, not a number, so parsing and formatting are left to
         * the caller and the Model implementation. The result is a BaseResult with no payload
         * type.
         */
        Observable<BaseResult> partnerSetOrdermoney(String orderId, String money);
        Observable<BaseResult<RefundInfoBean>> refundInfo(String orderId);
    }

    abstract class Presenter extends BasePresenter<OrderDetailContract.View, OrderDetailContract.Model> {
        public abstract void appOrderDetail(String orderId);
        public abstract void partnerSetOrdermoney(String orderId, String money);
        public abstract void refundInfo(String orderId);
    }
}
