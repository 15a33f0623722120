/*
 * Presenter for a product search detail screen that offers each query in two forms. goodsSpecList
 * and appLevelBrand take every filter as a separate argument, while goodsSpecList2 and
 * appLevelBrand2 take a ready-built RequestBody. Each method forwards to the same-named mModel
 * method, subscribes, and on success hands the result to the same-named mView method. The
 * observers here are typed with the bean itself rather than BaseResult, so the view receives
 * SearchProductBean or LevelBrandBean directly.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.mvp.contract.SearchDetailNewContract;

import java.util.List;

import okhttp3.RequestBody;

public class SearchDetailNewPersenter extends SearchDetailNewContract.Presenter {
    @Override
    public void goodsSpecList(String keyword, String brandId, String categoryId, String tier, String specId, String colorId, String sizeId, String materialId, String priceMin, String priceMax, String sortField, List<String> tags, int pageNum, int pageSize) {
        // The tags reference is passed as it is, so a null or empty list reaches the model
        // unchanged.
        mModel.goodsSpecList(keyword, brandId, categoryId, tier, specId, colorId, sizeId, materialId, priceMin, priceMax, sortField, tags, pageNum, pageSize).subscribe(new BaseObserver<SearchProductBean>() {

            @Override
            protected void onHandleSuccess(SearchProductBean baseResult) {
                mView.goodsSpecList(baseResult);
            }


        });
    }

    @Override
    public void appLevelBrand(String brandIds, String categoryId) {
        mModel.appLevelBrand(brandIds, categoryId).subscribe(new BaseObserver<LevelBrandBean>() {

            @Override
            protected void onHandleSuccess(LevelBrandBean baseResult) {
                mView.appLevelBrand(baseResult);
            }


        });
    }

    @Override
    public void appLevelBrand2(RequestBody body) {
        mModel.appLevelBrand2(body).subscribe(new BaseObserver<LevelBrandBean>() {

            @Override
            protected void onHandleSuccess(LevelBrandBean baseResult) {
                mView.appLevelBrand2(baseResult);
            }


        });
    }

    @Override
    public void goodsSpecList2(RequestBody body) {
        mModel.goodsSpecList2(body).subscribe(new BaseObserver<SearchProductBean>() {

            @Override
            protected void onHandleSuccess(SearchProductBean baseResult) {
                mView.goodsSpecList2(baseResult);
            }


        });
    }
}
