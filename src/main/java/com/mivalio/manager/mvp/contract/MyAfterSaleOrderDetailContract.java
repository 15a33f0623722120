/*
 * Declares the MVP contract for one refund order's detail screen: loading the detail, cancelling
 * the refund, listing express companies and submitting the shipment. Each request has a Model
 * method of the same name that returns an Observable, a View callback that takes that Observable's
 * element, and a Presenter trigger with the same parameters in the same order.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.ExpressCompanyBean;
import com.mivalio.manager.bean.RefundOrderDetailBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface MyAfterSaleOrderDetailContract {
    interface View extends BaseView {
        void refundOrderDetail(BaseResult<RefundOrderDetailBean> bean);
        void cancelRefundOrder(BaseResult bean);
        void expressCompany(BaseResult<List<ExpressCompanyBean>> bean);
        void refundOrderDeliver(BaseResult bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<RefundOrderDetailBean>> refundOrderDetail(String refundId);
        Observable<BaseResult> cancelRefundOrder(String refundId);
        Observable<BaseResult<List<ExpressCompanyBean>>> expressCompany();
        /**
         * Takes five arguments in a fixed order: refund id, express company id, express number,
         * remark and a list of image strings. The Presenter's refundOrderDeliver uses the same
         * order, and the result is a BaseResult with no payload type.
         */
        Observable<BaseResult> refundOrderDeliver(String refundId,
                                    String expressCompanyId,
                                    String expressNo,
                                    String remark,
                                    List<String> images);
    }

    abstract class Presenter extends BasePresenter<MyAfterSaleOrderDetailContract.View, MyAfterSaleOrderDetailContract.Model> {
        public abstract void refundOrderDetail(String refundId);
        public abstract void cancelRefundOrder(String refundId);
        public abstract void expressCompany();
        public abstract void refundOrderDeliver(String refundId,
                                                 String expressCompanyId,
                                                 String expressNo,
                                                 String remark,
                                                 List<String> images);
    }
}
