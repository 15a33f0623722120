/*
 * Defines the MVP triple for the shopping cart: list, delete, change quantity and confirm.
 * cartList yields a list of CartList and confirmOrder yields a ConfirmOrder. Delete and quantity
 * updates return a raw BaseResult.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.CartList;
import com.mivalio.manager.bean.ConfirmOrder;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface CartContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Deletion takes a prebuilt RequestBody, so the caller decides which items it names.
         */
        public abstract void cartDelete(RequestBody requestBody);

        public abstract void cartList();

        /**
         * Both arguments are ints, productId first and goodsNum second; passing them swapped
         * compiles without error.
         */
        public abstract void cartNumUpdate(int productId, int goodsNum);

        /**
         * Same signature and result type as ConfirmOrderContract's confirmOrder, so both screens
         * receive a ConfirmOrder in the same shape.
         */
        public abstract void confirmOrder(RequestBody requestBody);
    }

    interface Model extends BaseModel {
        Observable<BaseResult> cartDelete(RequestBody requestBody);

        Observable<BaseResult<List<CartList>>> cartList();

        Observable<BaseResult> cartNumUpdate(int productId, int goodsNum);

        Observable<BaseResult<ConfirmOrder>> confirmOrder(RequestBody requestBody);
    }

    interface View extends BaseView {
        void cartDelete(BaseResult result);

        void cartList(BaseResult<List<CartList>> result);

        void cartNumUpdate(BaseResult result);

        void confirmOrder(BaseResult<ConfirmOrder> result);
    }
}
