/*
 * Defines the MVP triple for the confirm-order screen. It loads about-us data, loads an address,
 * confirms an order and creates one. Three model calls wrap their payload in BaseResult, but
 * addressInfo emits AddressDetailBean directly, and the View receives that bean with no wrapper.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.bean.AddressDetailBean;
import com.mivalio.manager.bean.ConfirmOrder;
import com.mivalio.manager.bean.CreateOrder;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ConfirmOrderContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Same model and View types as AboutUsContract's aboutUs.
         */
        public abstract void aboutUs();

        public abstract void addressInfo();

        public abstract void confirmOrder(RequestBody requestBody);

        /**
         * confirmOrder and createOrder both take a RequestBody but return different beans,
         * ConfirmOrder and CreateOrder.
         */
        public abstract void createOrder(RequestBody requestBody);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<List<AboutUsBean>>> aboutUs();

        /**
         * Not wrapped in BaseResult, unlike every other model call in this contract.
         */
        Observable<AddressDetailBean> addressInfo();

        Observable<BaseResult<ConfirmOrder>> confirmOrder(RequestBody requestBody);

        Observable<BaseResult<CreateOrder>> createOrder(RequestBody requestBody);
    }

    interface View extends BaseView {
        void aboutUs(BaseResult<List<AboutUsBean>> result);

        /**
         * Receives the bare AddressDetailBean, matching the unwrapped model result.
         */
        void addressInfo(AddressDetailBean result);

        void confirmOrder(BaseResult<ConfirmOrder> result);

        void createOrder(BaseResult<CreateOrder> result);
    }
}
