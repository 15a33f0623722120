/*
 * Contract for the product-detail screen, covering seven requests: goods detail, spec detail,
 * discount detail, adding to the collection, cart count, generating a share and user share info.
 * Each Presenter method has a Model twin with the same parameters that returns an Observable. Each
 * also has a View callback of the same name that takes exactly the emitted type, so every result
 * can be handed over without conversion.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.CartNumberBean;
import com.mivalio.manager.bean.DiscountsDetailBean;
import com.mivalio.manager.bean.GenerateGoodShareBean;
import com.mivalio.manager.bean.GoodDetailBean;
import com.mivalio.manager.bean.GoodsSpecDetailBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 商品详情
 */
public interface ProductDetailsContract {

    abstract class Presenter extends BasePresenter<View, Model> {
            public abstract void goodDetail(int goodsId);
            public abstract void goodsSpecDetail(int specId);
            public abstract void discountsDetail(String discountsId);
            /**
             * addCollect takes a prebuilt OkHttp RequestBody, so the caller fixes the body's
             * content and media type; the other requests take plain ids or strings.
             */
            public abstract void addCollect(RequestBody body);
            public abstract void cartNumber();
            /**
             * goodsId is a String here but an int in goodDetail, so a caller holding the int id
             * has to convert it first.
             */
            public abstract void generateGoodShare(String goodsId, String shareChannel, String shareType);
            public abstract void userShareInfo();

    }

    interface Model extends BaseModel {
            Observable<BaseResult<GoodDetailBean>> goodDetail(int goodsId);
            Observable<BaseResult<GoodsSpecDetailBean>> goodsSpecDetail(int specId);
            Observable<BaseResult<DiscountsDetailBean>> discountsDetail(String discountsId);
            /**
             * Returns a raw BaseResult, so the matching View callback gets no typed payload, only
             * what BaseResult itself carries.
             */
            Observable<BaseResult> addCollect(RequestBody body);
            Observable<BaseResult<CartNumberBean>> cartNumber();
            Observable<BaseResult<GenerateGoodShareBean>> generateGoodShare(String goodsId, String shareChannel, String shareType);
            Observable<BaseResult<ShareInfoBean>> userShareInfo();

    }

    interface View extends BaseView {

        void goodDetail(BaseResult<GoodDetailBean> data);
        void goodsSpecDetail(BaseResult<GoodsSpecDetailBean> data);
        void discountsDetail(BaseResult<DiscountsDetailBean> data);
        void addCollect(BaseResult data);
        void cartNumber(BaseResult<CartNumberBean> data);
        void generateGoodShare(BaseResult<GenerateGoodShareBean> data);
        void userShareInfo(BaseResult<ShareInfoBean> data);

    }

}
