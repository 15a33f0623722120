/*
 * Pages through the user's orders by keyword and offers actions on single orders from the list:
 * load cancel reasons, change the status, confirm receipt, delete, buy again and confirm posting.
 * Every method calls mModel with its arguments, subscribes a BaseObserver, and on success passes
 * the BaseResult to the mView method of the same name without inspecting it. No list or page is
 * held here, so after an action changes an order the view has to call orderList again to see the
 * new state.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.MyOrderListBean;
import com.mivalio.manager.mvp.contract.MyOrderContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class MyOrderPersenter extends MyOrderContract.Presenter {

    /**
     * Keyword, pageNum and pageSize are forwarded as given; choosing the next page number is left
     * to the caller.
     */
    @Override
    public void orderList(String keyword, int pageNum, int pageSize) {
        mModel.orderList(keyword, pageNum, pageSize)
                .subscribe(new BaseObserver<BaseResult<MyOrderListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MyOrderListBean> result) {
                        mView.orderList(result);
                    }
                });
    }

    /**
     * The reasons list does not depend on any order, so it can be fetched once before a cancel is
     * offered.
     */
    @Override
    public void cancleReason() {
        mModel.cancleReason()
                .subscribe(new BaseObserver<BaseResult<List<String>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<String>> result) {
                        mView.cancleReason(result);
                    }
                });
    }

    /**
     * The three strings reach the model untouched; an empty cancelDesc is not rejected here.
     */
    @Override
    public void orderStatus(String id, String status, String cancelDesc) {
        mModel.orderStatus(id, status, cancelDesc)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.orderStatus(result);
                    }
                });
    }

    /**
     * The id and sign pair is passed through as given, with no checks in this presenter.
     */
    @Override
    public void confirmReceipt(String id, String sign) {
        mModel.confirmReceipt(id, sign)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.confirmReceipt(result);
                    }
                });
    }

    /**
     * Deleting uses the same id and sign pair as confirmReceipt and likewise gets an untyped
     * BaseResult back.
     */
    @Override
    public void deleteOrder(String id, String sign) {
        mModel.deleteOrder(id, sign)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.deleteOrder(result);
                    }
                });
    }

    /**
     * buyAgain and confirmPost both take only the order id and report back through a raw
     * BaseResult.
     */
    @Override
    public void buyAgain(String id) {
        mModel.buyAgain(id)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.buyAgain(result);
                    }
                });
    }

    @Override
    public void confirmPost(String id) {
        mModel.confirmPost(id)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.confirmPost(result);
                    }
                });
    }
}
