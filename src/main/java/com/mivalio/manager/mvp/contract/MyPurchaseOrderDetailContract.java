/*
 * MVP contract for one purchase order's detail screen: loading it, cancelling with a message,
 * deleting, listing cancel reasons, starting an e-sign request and resending it. Each request has
 * a Model method of the same name that returns an Observable, a View callback for that
 * Observable's element, and a Presenter trigger with identical parameters.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.CustomizeDetailBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface MyPurchaseOrderDetailContract {
    interface View extends BaseView {
        void customizeDetail(BaseResult<CustomizeDetailBean> bean);
        void customizeCancel(BaseResult bean);
        void customizeDel(BaseResult bean);
        void cancleReason(BaseResult<List<String>> bean);
        void toEsign(BaseResult<ToEsignBean> bean);
        void resendEsign(BaseResult bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<CustomizeDetailBean>> customizeDetail(String customizeId);
        Observable<BaseResult> customizeCancel(String customizeId, String message);
        Observable<BaseResult> customizeDel(String customizeId);
        Observable<BaseResult<List<String>>> cancleReason();
        /**
         * Takes the order id, then province, city and district codes and a location, all as
         * Strings in this fixed order. Its result carries a ToEsignBean, while cancel, delete and
         * resend return a BaseResult with no payload type.
         */
        Observable<BaseResult<ToEsignBean>> toEsign(String customizeId,
        String provinceCode,
        String cityCode,
        String districtCode,
        String location);
        Observable<BaseResult> resendEsign(String customizeId);
    }

    abstract class Presenter extends BasePresenter<MyPurchaseOrderDetailContract.View, MyPurchaseOrderDetailContract.Model> {
        public abstract void customizeDetail(String customizeId);
        public abstract void customizeCancel(String customizeId, String message);
        public abstract void customizeDel(String customizeId);
        public abstract void cancleReason();
        public abstract void toEsign(String customizeId,
                                     String provinceCode,
                                     String cityCode,
                                     String districtCode,
                                     String location);
        public abstract void resendEsign(String customizeId);
    }
}
