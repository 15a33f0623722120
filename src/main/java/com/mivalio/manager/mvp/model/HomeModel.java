/*
 * Supplies the home screen's six remote queries: media list, product classes, products by class,
 * unread message count, home data and a record keyed by code type. Every method gets the client
 * from ApiRetrofit.getDefault(), builds the request, subscribes on the io scheduler and moves
 * delivery to the Android main thread, so presenters can update views in their callbacks. The
 * calls are independent, and no state is kept between them.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.GetMediaListBean;
import com.mivalio.manager.bean.HomeProductBean;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.MobileHomeBean;
import com.mivalio.manager.bean.ProductTypeBean;
import com.mivalio.manager.bean.SuperScantlRecordBean;
import com.mivalio.manager.mvp.contract.HomeContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeModel implements HomeContract.Model {

    @Override
    public Observable<BaseResult<List<GetMediaListBean>>> getMediaList() {
        return ApiRetrofit.getDefault().getMediaList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Routes to the client's homeGoodsClass2 method, not to one named homeGoodsClass.
     */
    @Override
    public Observable<BaseResult<List<ProductTypeBean>>> homeGoodsClass() {
        return ApiRetrofit.getDefault().homeGoodsClass2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The two ids pass straight through with no checks.
     */
    @Override
    public Observable<BaseResult<HomeProductBean>> homeGoods(int parentId, int level1Id) {
        return ApiRetrofit.getDefault().homeGoods(parentId, level1Id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Makes the same client call as messageUnreadNum in MessageModel and MineModel.
     */
    @Override
    public Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum() {
        return ApiRetrofit.getDefault().messageUnreadNum()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<MobileHomeBean>> mobileHome() {
        return ApiRetrofit.getDefault().mobileHome()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<SuperScantlRecordBean>> superScantlRecord(String codeType) {
        return ApiRetrofit.getDefault().superScantlRecord(codeType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
