/*
 * Contract for the product list with two requests, appQuoteGoods and materielInfo. Each flows from
 * a Presenter method through a same-named Model Observable to a same-named View callback that
 * receives a ProductListBean.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.ProductListBean;

import io.reactivex.Observable;

/**
 * 商品列表
 */
public interface ProductListContract {

    abstract class Presenter extends BasePresenter<View, Model> {
            public abstract void appQuoteGoods(String discountGoodsDtos);
            public abstract void materielInfo(String type,String materialIds);

    }

    interface Model extends BaseModel {
            /**
             * Unlike most contracts here, both methods emit ProductListBean directly rather than
             * wrapped in BaseResult.
             */
            Observable<ProductListBean> appQuoteGoods(String discountGoodsDtos);
            Observable<ProductListBean> materielInfo(String type,String materialIds);

    }

    interface View extends BaseView {

        void appQuoteGoods(ProductListBean data);
        void materielInfo(ProductListBean data);

    }

}
