/*
 * Handles sale and purchase contract details and the partner's agree or refuse answer to each.
 * Each method relays its arguments to the mModel call of the same name, subscribes a BaseObserver,
 * and forwards the result wrapper to the view method of the same name in onHandleSuccess. The sale
 * and purchase sides mirror each other. Each has a detail fetch returning a typed bean, plus agree
 * and refuse actions keyed by orderId that return a raw BaseResult. No state is kept between
 * calls.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.DetailPurorderBean;
import com.mivalio.manager.bean.DetailsaleBean;
import com.mivalio.manager.mvp.contract.ContractDetailsContract;
import com.mivalio.manager.service.BaseResult;

public class ContractDetailsPersenter extends ContractDetailsContract.Presenter {


    @Override
    public void appDetailsale(String saleOrderId) {
        // The sale detail is fetched by saleOrderId, while the purchase detail below uses
        // contractId; the agree and refuse calls take an orderId instead.
        mModel.appDetailsale(saleOrderId).subscribe(new BaseObserver<BaseResult<DetailsaleBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DetailsaleBean> data) {
                mView.appDetailsale(data);
            }
        });
    }

    @Override
    public void appAgreeSalePartner(String orderId) {
        mModel.appAgreeSalePartner(orderId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appAgreeSalePartner(data);
            }
        });
    }

    @Override
    public void appRefuseSalePartner(String orderId, String reason) {
        // reason is passed along as given; the presenter does not check it for null or empty text.
        mModel.appRefuseSalePartner(orderId,reason).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appRefuseSalePartner(data);
            }
        });
    }

    @Override
    public void appDetailPurorder(String contractId) {
        mModel.appDetailPurorder(contractId).subscribe(new BaseObserver<BaseResult<DetailPurorderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DetailPurorderBean> data) {
                mView.appDetailPurorder(data);
            }
        });
    }

    @Override
    public void appAgreePurPartner(String orderId) {
        mModel.appAgreePurPartner(orderId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appAgreePurPartner(data);
            }
        });
    }

    @Override
    public void appRefusePurPartner(String orderId, String reason) {
        mModel.appRefusePurPartner(orderId,reason).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appRefusePurPartner(data);
            }
        });
    }
}
