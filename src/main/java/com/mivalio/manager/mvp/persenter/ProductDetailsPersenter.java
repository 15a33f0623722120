/*
 * Serves a product detail screen with seven separate model calls: goods detail, spec detail, share
 * info, adding a collect entry, cart count, discounts detail and generating a goods share. Each
 * method passes its arguments to the model as received, subscribes a BaseObserver and gives the
 * successful BaseResult to the view method of the same name. The methods share no state in this
 * class, and nothing here forces them to run in any order.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.CartNumberBean;
import com.mivalio.manager.bean.DiscountsDetailBean;
import com.mivalio.manager.bean.GenerateGoodShareBean;
import com.mivalio.manager.bean.GoodDetailBean;
import com.mivalio.manager.bean.GoodsSpecDetailBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.mvp.contract.ProductDetailsContract;
import com.mivalio.manager.service.BaseResult;

import okhttp3.RequestBody;

public class ProductDetailsPersenter extends ProductDetailsContract.Presenter {
    /**
     * goodsId is an int here but a String in generateGoodShare, so a caller that holds one form
     * must convert it before using the other call.
     */
    @Override
    public void goodDetail(int goodsId) {
        mModel.goodDetail(goodsId).subscribe(new BaseObserver<BaseResult<GoodDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GoodDetailBean> goodDetailBeanBaseResult) {
                mView.goodDetail(goodDetailBeanBaseResult);
            }
        });
    }

    @Override
    public void goodsSpecDetail(int goodsSpecId) {
        mModel.goodsSpecDetail(goodsSpecId).subscribe(new BaseObserver<BaseResult<GoodsSpecDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GoodsSpecDetailBean> goodsSpecDetailBeanBaseResult) {
                mView.goodsSpecDetail(goodsSpecDetailBeanBaseResult);
            }
        });
    }

    @Override
    public void userShareInfo() {
        mModel.userShareInfo().subscribe(new BaseObserver<BaseResult<ShareInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ShareInfoBean> shareInfoBeanBaseResult) {
                mView.userShareInfo(shareInfoBeanBaseResult);
            }
        });
    }

    /**
     * The caller builds the RequestBody and this method forwards it untouched, adding no fields;
     * the view receives an untyped BaseResult.
     */
    @Override
    public void addCollect(RequestBody requestBody) {
        mModel.addCollect(requestBody).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.addCollect(baseResult);
            }
        });
    }

    @Override
    public void cartNumber() {
        mModel.cartNumber().subscribe(new BaseObserver<BaseResult<CartNumberBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CartNumberBean> cartNumberBeanBaseResult) {
                mView.cartNumber(cartNumberBeanBaseResult);
            }
        });
    }

    @Override
    public void discountsDetail(String simId) {
        mModel.discountsDetail(simId).subscribe(new BaseObserver<BaseResult<DiscountsDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DiscountsDetailBean> discountsDetailBeanBaseResult) {
                mView.discountsDetail(discountsDetailBeanBaseResult);
            }
        });
    }

    /**
     * The three ids are strings forwarded by position as goodsId, goodsSpecId, sup_id; a swap
     * would still compile but would send each value under the wrong parameter.
     */
    @Override
    public void generateGoodShare(String goodsId, String goodsSpecId, String sup_id) {
        mModel.generateGoodShare( goodsId,  goodsSpecId,  sup_id).subscribe(new BaseObserver<BaseResult<GenerateGoodShareBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GenerateGoodShareBean> generateGoodShareBeanBaseResult) {
                 mView.generateGoodShare(generateGoodShareBeanBaseResult);
            }
        });
    }
}
