/*
 * Declares the MVP contract for the order management screen: a paged order list filtered by order
 * number, status and a time range, plus setting an order's amount. Model and Presenter methods
 * share names and parameter order, and each View callback takes the element of the matching Model
 * Observable.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.OrderBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface OrderManagementContract {

    interface View extends BaseView {
        void appOrderList(BaseResult<OrderBean> bean);
        void partnerSetOrdermoney(BaseResult bean);
    }

    interface Model extends BaseModel {
        /**
         * The four filters are Strings, with start and end times held as text rather than date
         * types, so the caller and the Model implementation fix their format.
         */
        Observable<BaseResult<OrderBean>> appOrderList(String orderNo,
                                                       String status,
                                                       String startTime,
                                                       String endTime,
                                                       int page,
                                                       int size);
        /**
         * Same signature as partnerSetOrdermoney in OrderDetailContract's Model.
         */
        Observable<BaseResult> partnerSetOrdermoney(String orderId, String money);
    }

    abstract class Presenter extends BasePresenter<OrderManagementContract.View, OrderManagementContract.Model> {
        public abstract void appOrderList(String orderNo,
                                          String status,
                                          String startTime,
                                          String endTime,
                                          int page,
                                          int size);
        public abstract void partnerSetOrdermoney(String orderId, String money);
    }
}
