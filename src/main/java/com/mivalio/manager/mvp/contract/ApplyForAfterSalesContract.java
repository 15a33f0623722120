/*
 * Defines the MVP triple for an after-sales refund screen. It loads cancel reasons as a list of
 * strings, loads one order's MyOrderDeatilBean by id, and submits a refund. Each View callback
 * takes the same type its model method emits.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.MyOrderDeatilBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ApplyForAfterSalesContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void cancleReason();

        /**
         * Takes a prebuilt RequestBody, so building the request content is left to the caller.
         */
        public abstract void createRefund(RequestBody requestBody);

        public abstract void orderDetail(String orderId);
    }

    interface Model extends BaseModel {
        /**
         * The reasons arrive as plain strings in a BaseResult, with no bean wrapper.
         */
        Observable<BaseResult<List<String>>> cancleReason();

        Observable<BaseResult> createRefund(RequestBody requestBody);

        Observable<BaseResult<MyOrderDeatilBean>> orderDetail(String orderId);
    }

    interface View extends BaseView {
        void cancleReason(BaseResult<List<String>> result);

        void createRefund(BaseResult result);

        void orderDetail(BaseResult<MyOrderDeatilBean> result);
    }
}
