/*
 * Defines the MVP triple for a buyer's inquiry detail screen. Two loads return different beans,
 * AfterDetailPurchaseBean and DetailPurchaseBean. Four actions return a raw BaseResult: reorder,
 * cancel, reset price and take. Every View callback shares its presenter method's name and takes
 * the type its model method emits.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.AfterDetailPurchaseBean;
import com.mivalio.manager.bean.DetailPurchaseBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface BuyerInquiryDetailsContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Returns AfterDetailPurchaseBean, while appBeforeDetailPurchase returns
         * DetailPurchaseBean, so the View needs separate handling for the two detail loads.
         */
        public abstract void appAfterDetailPurchase(String purchaseId);

        /**
         * Keyed by purchaseCode, unlike the other calls in this contract, which take purchaseId.
         */
        public abstract void appAgainPurchase(String purchaseCode);

        public abstract void appBeforeDetailPurchase(String purchaseId);

        public abstract void appCancelPurchase(String purchaseId);

        public abstract void appPurResetPrice(String purchaseId);

        public abstract void takePurchase(String purchaseId);
    }

    interface Model extends BaseModel {
        /**
         * Each model call wraps its response in BaseResult; the four actions carry no typed
         * payload.
         */
        Observable<BaseResult<AfterDetailPurchaseBean>> appAfterDetailPurchase(String purchaseId);

        Observable<BaseResult> appAgainPurchase(String purchaseCode);

        Observable<BaseResult<DetailPurchaseBean>> appBeforeDetailPurchase(String purchaseId);

        Observable<BaseResult> appCancelPurchase(String purchaseId);

        Observable<BaseResult> appPurResetPrice(String purchaseId);

        Observable<BaseResult> takePurchase(String purchaseId);
    }

    interface View extends BaseView {
        void appAfterDetailPurchase(BaseResult<AfterDetailPurchaseBean> result);

        void appAgainPurchase(BaseResult result);

        void appBeforeDetailPurchase(BaseResult<DetailPurchaseBean> result);

        void appCancelPurchase(BaseResult result);

        void appPurResetPrice(BaseResult result);

        void takePurchase(BaseResult result);
    }
}
