/*
 * Declares the MVP contract for an order's change record: the Model's partnerChangeOrder takes an
 * order id and returns an Observable of BaseResult holding a list of OrderChangeRecordBean, which
 * the View callback of the same name receives, and the Presenter has the matching trigger.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.OrderChangeRecordBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface OrderChangeRecordContract {

    interface View extends BaseView {
        void partnerChangeOrder(BaseResult<List<OrderChangeRecordBean>> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<List<OrderChangeRecordBean>>> partnerChangeOrder(String orderId);
    }

    abstract class Presenter extends BasePresenter<OrderChangeRecordContract.View, OrderChangeRecordContract.Model> {
        public abstract void partnerChangeOrder(String orderId);
    }
}
