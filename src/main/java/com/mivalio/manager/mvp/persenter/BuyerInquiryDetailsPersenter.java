/*
 * Handles a purchase inquiry identified by a single id string. Two reads return its detail as
 * DetailPurchaseBean or AfterDetailPurchaseBean, and four actions return a bare BaseResult. Each
 * method subscribes once and forwards only a successful result to the same-named view method. Any
 * follow-up, such as reloading the detail after an action, has to be started by the view.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.AfterDetailPurchaseBean;
import com.mivalio.manager.bean.DetailPurchaseBean;
import com.mivalio.manager.mvp.contract.BuyerInquiryDetailsContract;
import com.mivalio.manager.service.BaseResult;

public class BuyerInquiryDetailsPersenter extends BuyerInquiryDetailsContract.Presenter{
    @Override
    public void appBeforeDetailPurchase(String id) {
        mModel.appBeforeDetailPurchase(id).subscribe(new BaseObserver<BaseResult<DetailPurchaseBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DetailPurchaseBean> o) {
                mView.appBeforeDetailPurchase(o);
            }
        });
    }

    @Override
    public void takePurchase(String id) {
        // Action calls carry no payload type, so the view receives only the BaseResult itself, and
        // neither detail read is repeated here.
        mModel.takePurchase(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.takePurchase(o);
            }
        });
    }

    @Override
    public void appAfterDetailPurchase(String id) {
        // Uses the same id as appBeforeDetailPurchase but a different bean type, and delivers it
        // through its own view callback.
        mModel.appAfterDetailPurchase(id).subscribe(new BaseObserver<BaseResult<AfterDetailPurchaseBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<AfterDetailPurchaseBean> o) {
                mView.appAfterDetailPurchase(o);
            }
        });
    }

    @Override
    public void appCancelPurchase(String id) {
        mModel.appCancelPurchase(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.appCancelPurchase(o);
            }
        });
    }

    @Override
    public void appAgainPurchase(String id) {
        mModel.appAgainPurchase(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.appAgainPurchase(o);
            }
        });
    }

    @Override
    public void appPurResetPrice(String id) {
        mModel.appPurResetPrice(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.appPurResetPrice(o);
            }
        });
    }
}
