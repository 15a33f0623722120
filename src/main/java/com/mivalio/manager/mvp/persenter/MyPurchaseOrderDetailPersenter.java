/*
 * Drives a purchase order detail screen over customize orders: it loads the detail, loads cancel
 * reasons, cancels with a reason, starts e-signing with the signer's identity data, deletes, and
 * resends the signing request. Each method hands its arguments to mModel, subscribes a
 * BaseObserver, and forwards the successful BaseResult unchanged to the mView method of the same
 * name. No order or signing state is stored here, so the view supplies the ids on each call and
 * must reload the detail itself after a change.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.CustomizeDetailBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.mvp.contract.MyPurchaseOrderDetailContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class MyPurchaseOrderDetailPersenter extends MyPurchaseOrderDetailContract.Presenter {

    @Override
    public void customizeDetail(String customizeId) {
        mModel.customizeDetail(customizeId)
                .subscribe(new BaseObserver<BaseResult<CustomizeDetailBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<CustomizeDetailBean> result) {
                        mView.customizeDetail(result);
                    }
                });
    }

    /**
     * Requests the reason strings with no order id, so they do not vary by order.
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
     * customizeId and cancelDesc go to the model in this order; an empty reason is not blocked
     * here.
     */
    @Override
    public void customizeCancel(String customizeId, String cancelDesc) {
        mModel.customizeCancel(customizeId, cancelDesc)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.customizeCancel(result);
                    }
                });
    }

    /**
     * The only action here whose reply is typed, as ToEsignBean inside BaseResult; it is keyed on
     * businessId rather than customizeId, and name, iDCard, phone and email pass through without
     * formatting or checks.
     */
    @Override
    public void toEsign(String businessId, String name, String iDCard, String phone, String email) {
        mModel.toEsign(businessId, name, iDCard, phone, email)
                .subscribe(new BaseObserver<BaseResult<ToEsignBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ToEsignBean> result) {
                        mView.toEsign(result);
                    }
                });
    }

    /**
     * Deleting returns an untyped BaseResult; nothing here clears the shown detail afterwards.
     */
    @Override
    public void customizeDel(String customizeId) {
        mModel.customizeDel(customizeId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.customizeDel(result);
                    }
                });
    }

    /**
     * Resending is keyed on customizeId, not on the businessId that toEsign takes.
     */
    @Override
    public void resendEsign(String customizeId) {
        mModel.resendEsign(customizeId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        mView.resendEsign(result);
                    }
                });
    }
}
