/*
 * Runs two product list lookups, one by materielCode and materielName and one by uid, and passes
 * each successful result to the view method of the same name.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.ProductListBean;
import com.mivalio.manager.mvp.contract.ProductListContract;

public class ProductListPersenter extends ProductListContract.Presenter{


    /**
     * Unlike the other presenters in this package, both observers here are typed on
     * ProductListBean itself rather than on BaseResult, so the model must emit the bare bean and
     * the view gets no BaseResult wrapper.
     */
    @Override
    public void materielInfo(String materielCode, String materielName) {
        mModel.materielInfo(  materielCode,   materielName).subscribe(new BaseObserver<ProductListBean>() {
            @Override
            protected void onHandleSuccess(ProductListBean productListBean) {
               mView.materielInfo(productListBean);
            }
        });
    }

    @Override
    public void appQuoteGoods(String uid) {
        mModel.appQuoteGoods( uid).subscribe(new BaseObserver<ProductListBean>() {
            @Override
            protected void onHandleSuccess(ProductListBean productListBean) {
                 mView.appQuoteGoods(productListBean);
            }
        });
    }



}
