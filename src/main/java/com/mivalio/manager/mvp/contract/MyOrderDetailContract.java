/*
 * MVP contract for a single order's detail screen, with the same order actions as MyOrderContract
 * but loading one order by number instead of a paged list. Action results reach the View as a
 * BaseResult with no payload type, while the detail and the cancel reasons arrive typed.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.MyOrderDeatilBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface MyOrderDetailContract {
    interface View extends BaseView {
        void confirmPost(BaseResult bean);
        void buyAgain(BaseResult bean);
        void deleteOrder(BaseResult bean);
        void confirmReceipt(BaseResult bean);
        void orderStatus(BaseResult bean);
        void orderDetail(BaseResult<MyOrderDeatilBean> bean);
        void cancleReason(BaseResult<List<String>> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult> confirmPost(String orderNo);
        Observable<BaseResult> buyAgain(String orderNo);
        Observable<BaseResult> deleteOrder(String orderNo, String message);
        /**
         * As in MyOrderContract, the Model takes message before orderNo while the Presenter's
         * confirmReceipt takes orderNo first; both are Strings, so a mixed-up call still compiles.
         */
        Observable<BaseResult> confirmReceipt(String message, String orderNo);
        Observable<BaseResult> orderStatus(String orderNo, String status, String message);
        Observable<BaseResult<MyOrderDeatilBean>> orderDetail(String orderNo);
        Observable<BaseResult<List<String>>> cancleReason();
    }

    abstract class Presenter extends BasePresenter<MyOrderDetailContract.View, MyOrderDetailContract.Model> {
        public abstract void confirmPost(String orderNo);
        public abstract void buyAgain(String orderNo);
        public abstract void deleteOrder(String orderNo, String message);
        public abstract void confirmReceipt(String orderNo, String message);
        public abstract void orderStatus(String orderNo, String status, String message);
        public abstract void orderDetail(String orderNo);
        public abstract void cancleReason();
    }
}
