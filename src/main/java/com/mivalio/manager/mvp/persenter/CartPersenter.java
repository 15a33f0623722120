/*
 * Links the cart screen to its model. It loads the cart lines, changes one line's quantity,
 * deletes lines described by a RequestBody, and confirms an order from another RequestBody,
 * forwarding each successful BaseResult to the view.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.CartList;
import com.mivalio.manager.bean.ConfirmOrder;
import com.mivalio.manager.mvp.contract.CartContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

import okhttp3.RequestBody;

public class CartPersenter extends CartContract.Presenter {
    @Override
    public void cartList() {
        mModel.cartList().subscribe(new BaseObserver<BaseResult<List<CartList>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<CartList>> o) {
                mView.cartList(o);
            }
        });
    }

    @Override
    public void cartNumUpdate(int id, int num) {
        // id and num are plain ints sent as given; zero or negative quantities are not filtered
        // here.
        mModel.cartNumUpdate(id, num).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.cartNumUpdate(o);
            }
        });
    }

    @Override
    public void cartDelete(RequestBody requestBody) {
        mModel.cartDelete(requestBody).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.cartDelete(o);
            }
        });
    }

    @Override
    public void confirmOrder(RequestBody requestBody) {
        // Only confirmOrder returns a typed ConfirmOrder payload. The quantity and delete calls
        // give the view a bare BaseResult, and nothing here reloads the cart, so the view has to
        // call cartList again to show the new contents.
        mModel.confirmOrder(requestBody).subscribe(new BaseObserver<BaseResult<ConfirmOrder>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ConfirmOrder> o) {
                mView.confirmOrder(o);
            }
        });
    }
}
