/*
 * Defines the MVP triple for a buyer's order detail screen. It loads order details, reorders by
 * purchase code, pushes an order built as a RequestBody, uploads contract data and requests an
 * e-signature. Only appDetailPurorder, toEsign and upfileContract have typed payloads; the other
 * two return a raw BaseResult.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.DetailPurorderBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface BuyerOrderDetailContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void appAgainPurchase(String purchaseCode);

        /**
         * Takes orderIds as one String and returns DetailPurorderBean.
         */
        public abstract void appDetailPurorder(String orderIds);

        public abstract void appPushPurorder(RequestBody requestBody);

        /**
         * Five Strings in a fixed order, with PDFUrl fourth and userSignature last; a misordered
         * call still compiles.
         */
        public abstract void toEsign(String address, String contractHtml, String fileNo, String PDFUrl, String userSignature);

        /**
         * Returns a WordResultBean, unlike the raw results of the reorder and push calls.
         */
        public abstract void upfileContract(String orderIds, String chapCode, String caPerson, String chapId);
    }

    interface Model extends BaseModel {
        Observable<BaseResult> appAgainPurchase(String purchaseCode);

        Observable<BaseResult<DetailPurorderBean>> appDetailPurorder(String orderIds);

        Observable<BaseResult> appPushPurorder(RequestBody requestBody);

        /**
         * The model emits ToEsignBean wrapped in BaseResult, and the View's toEsign receives it in
         * that form.
         */
        Observable<BaseResult<ToEsignBean>> toEsign(String address, String contractHtml, String fileNo, String PDFUrl, String userSignature);

        Observable<BaseResult<WordResultBean>> upfileContract(String orderIds, String chapCode, String caPerson, String chapId);
    }

    interface View extends BaseView {
        void appAgainPurchase(BaseResult result);

        void appDetailPurorder(BaseResult<DetailPurorderBean> result);

        void appPushPurorder(BaseResult result);

        void toEsign(BaseResult<ToEsignBean> result);

        void upfileContract(BaseResult<WordResultBean> result);
    }
}
