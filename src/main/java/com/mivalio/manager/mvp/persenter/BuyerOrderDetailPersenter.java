/*
 * Runs the purchase-order detail screen. It loads an order by id, pushes an order given as a
 * RequestBody, repeats a purchase, uploads a contract file, and calls toEsign for a contract. Each
 * method subscribes once and passes only the successful BaseResult to the view, typed with a bean
 * where the call returns data.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.DetailPurorderBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.mvp.contract.BuyerOrderDetailContract;
import com.mivalio.manager.service.BaseResult;

import okhttp3.RequestBody;

public class BuyerOrderDetailPersenter extends BuyerOrderDetailContract.Presenter {
    @Override
    public void appDetailPurorder(String id) {
        mModel.appDetailPurorder(id).subscribe(new BaseObserver<BaseResult<DetailPurorderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DetailPurorderBean> o) {
                mView.appDetailPurorder(o);
            }
        });
    }

    @Override
    public void appPushPurorder(RequestBody requestBody) {
        mModel.appPushPurorder(requestBody).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.appPushPurorder(o);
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
    public void upfileContract(String type, String file, String fileName, String contractId) {
        // The file arrives as a String rather than a stream or multipart part, so any encoding of
        // its content has to be done before this method is called.
        mModel.upfileContract(type, file, fileName, contractId).subscribe(new BaseObserver<BaseResult<WordResultBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<WordResultBean> o) {
                mView.upfileContract(o);
            }
        });
    }

    @Override
    public void toEsign(String type, String name, String card, String phone, String contractId) {
        // Name, card and phone go to the model unchecked, and the returned ToEsignBean reaches the
        // view only on success.
        mModel.toEsign(type, name, card, phone, contractId).subscribe(new BaseObserver<BaseResult<ToEsignBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ToEsignBean> o) {
                mView.toEsign(o);
            }
        });
    }
}
