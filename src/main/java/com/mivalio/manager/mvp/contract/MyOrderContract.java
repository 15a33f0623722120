/*
 * Declares the MVP contract for the order list screen. It pairs a paged list filtered by status
 * with per-order actions: confirm, buy again, delete, confirm receipt, change status and load
 * cancel reasons. Action callbacks receive a BaseResult with no payload type, while the list and
 * the cancel reasons arrive typed.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.MyOrderListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface MyOrderContract {
    interface View extends BaseView {
        void confirmPost(BaseResult bean);
        void buyAgain(BaseResult bean);
        void deleteOrder(BaseResult bean);
        void confirmReceipt(BaseResult bean);
        void orderStatus(BaseResult bean);
        void orderList(BaseResult<MyOrderListBean> bean);
        void cancleReason(BaseResult<List<String>> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult> confirmPost(String orderNo);
        Observable<BaseResult> buyAgain(String orderNo);
        Observable<BaseResult> deleteOrder(String orderNo, String message);
        /**
         * Takes message before orderNo, the reverse of the Presenter's confirmReceipt; both are
         * Strings, so the compiler cannot catch a call that mixes them up.
         */
        Observable<BaseResult> confirmReceipt(String message, String orderNo);
        Observable<BaseResult> orderStatus(String orderNo, String status, String message);
        /**
         * Paging comes as size then page, the reverse of every other paged request in these
         * contracts; both are ints, so a swapped call still compiles.
         */
        Observable<BaseResult<MyOrderListBean>> orderList(String status, int size, int page);
        Observable<BaseResult<List<String>>> cancleReason();
    }

    abstract class Presenter extends BasePresenter<MyOrderContract.View, MyOrderContract.Model> {
        public abstract void confirmPost(String orderNo);
        public abstract void buyAgain(String orderNo);
        public abstract void deleteOrder(String orderNo, String message);
        public abstract void confirmReceipt(String orderNo, String message);
        public abstract void orderStatus(String orderNo, String status, String message);
        public abstract void orderList(String status, int size, int page);
        public abstract void cancleReason();
    }
}
