/*
 * Presenter for a sales order detail screen. Each public method passes its arguments, unchanged,
 * to the same-named method on the inherited mModel and subscribes to the result with a
 * BaseObserver. When the call succeeds, the whole result, envelope included, goes to the
 * same-named method on the inherited mView. The class keeps no state of its own and needs no call
 * order between its methods. Only the success callback is written here, and error handling is left
 * to BaseObserver.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.bean.DetailsaleBean;
import com.mivalio.manager.bean.ExpressCompanyBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.mvp.contract.SalesOrderDetailsContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

import okhttp3.RequestBody;

public class SalesOrderDetailsPersenter extends SalesOrderDetailsContract.Presenter {
    @Override
    public void appDetailsale(String saleId) {
        // This method returns nothing, so the sale detail reaches the screen only through the
        // onHandleSuccess callback below.
        mModel.appDetailsale(saleId).subscribe(new BaseObserver<BaseResult<DetailsaleBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DetailsaleBean> detailsaleBeanBaseResult) {
                mView.appDetailsale(detailsaleBeanBaseResult);
            }


        });
    }

    @Override
    public void appVerifySale(RequestBody body) {
        // The observer uses a raw BaseResult, so no payload type is declared and the view receives
        // only the untyped envelope.
        mModel.appVerifySale(body).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appVerifySale(baseResult);
            }


        });
    }

    @Override
    public void appPushSale(String saleId) {
        mModel.appPushSale(saleId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appPushSale(baseResult);
            }


        });
    }

    @Override
    public void upfileContract(String orderNo, String fileName, String filePath, String fileType) {
        // Order number, file name, path and type go to mModel in the same order. This presenter
        // reads none of them, so checks such as an empty path must happen before the call or in
        // the model.
        mModel.upfileContract(orderNo, fileName, filePath, fileType).subscribe(new BaseObserver<BaseResult<WordResultBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<WordResultBean> baseResult) {
                mView.upfileContract(baseResult);
            }


        });
    }

    @Override
    public void toEsign(String orderId, String signerName, String signerPhone, String signerIdCard, String signerType) {
        // Signer details go out in the order orderId, name, phone, ID card, type. Swapping two of
        // these Strings still compiles but sends the wrong values, so keep the order matched with
        // the model's signature.
        mModel.toEsign(orderId, signerName, signerPhone, signerIdCard, signerType).subscribe(new BaseObserver<BaseResult<ToEsignBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ToEsignBean> baseResult) {
                mView.toEsign(baseResult);
            }


        });
    }

    @Override
    public void getExpressCompany() {
        // There are no parameters, and the List of ExpressCompanyBean inside the BaseResult
        // reaches the view without filtering or sorting.
        mModel.getExpressCompany().subscribe(new BaseObserver<BaseResult<List<ExpressCompanyBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<ExpressCompanyBean>> listBaseResult) {
                mView.getExpressCompany(listBaseResult);
            }


        });
    }

    @Override
    public void consultLogistics(String orderFrom, String orderCode, String orderId, String consignee, String mobile, String detailAddress, String senderName, String senderPhone) {
        // Eight Strings are passed by position. A swapped pair cannot be caught by the compiler,
        // so any change to the order must be made in the contract, the model and the callers
        // together.
        mModel.consultLogistics(orderFrom, orderCode, orderId, consignee, mobile, detailAddress, senderName, senderPhone).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.consultLogistics(baseResult);
            }


        });
    }

    @Override
    public void billInfo(String saleId, String releaseNo, String orderId) {
        mModel.billInfo(saleId, releaseNo, orderId).subscribe(new BaseObserver<BaseResult<BillInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<BillInfoBean> baseResult) {
                mView.billInfo(baseResult);
            }


        });
    }

    @Override
    public void appSaleDel(String saleId) {
        // The untyped BaseResult goes to mView.appSaleDel, and nothing else is reloaded here
        // afterwards.
        mModel.appSaleDel(saleId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appSaleDel(baseResult);
            }


        });
    }
}
