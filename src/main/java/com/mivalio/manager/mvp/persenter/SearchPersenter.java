/*
 * Presenter for the search screen. It loads and clears the user's search log, fetches hot
 * searches, runs the product search and loads brand level data. Each method forwards its arguments
 * to the same-named mModel method and, on success, passes the result to the same-named mView
 * method. Nothing is cached: userSearchClear does not call userSearchLog afterwards, so the view
 * must request the log again to show the emptied list.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.HotSearchBean;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.bean.SearchHot;
import com.mivalio.manager.mvp.contract.SearchContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class SearchPersenter extends SearchContract.Presenter {
    @Override
    public void userSearchLog() {
        mModel.userSearchLog().subscribe(new BaseObserver<BaseResult<List<SearchHot>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<SearchHot>> listBaseResult) {
                mView.userSearchLog(listBaseResult);
            }


        });
    }

    @Override
    public void userSearchClear() {
        mModel.userSearchClear().subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.userSearchClear(baseResult);
            }


        });
    }

    @Override
    public void goodsList(String keyword, String brandIds, String categoryId, String priceMin, String priceMax, String sortField, String sortOrder, String availableStockColumn, String proDetailMap, String provinceCode,int pageNum,int pageSize) {
        // Twelve arguments go to the model in the same order: ten Strings, then pageNum and
        // pageSize. The observer takes SearchDeatilProduct itself rather than a BaseResult
        // wrapper.
        mModel.goodsList(keyword, brandIds, categoryId, priceMin, priceMax, sortField, sortOrder, availableStockColumn, proDetailMap, provinceCode,pageNum,pageSize).subscribe(new BaseObserver<SearchDeatilProduct>() {

            @Override
            protected void onHandleSuccess(SearchDeatilProduct baseResult) {
                mView.goodsList(baseResult);
            }


        });
    }

    @Override
    public void appLevelBrand(String brandIds, String categoryId) {
        // This is the same two-argument brand level lookup as in SearchDetailNewPersenter, and it
        // delivers LevelBrandBean unwrapped.
        mModel.appLevelBrand(brandIds, categoryId).subscribe(new BaseObserver<LevelBrandBean>() {

            @Override
            protected void onHandleSuccess(LevelBrandBean baseResult) {
                mView.appLevelBrand(baseResult);
            }


        });
    }

    @Override
    public void appHotSearch() {
        mModel.appHotSearch().subscribe(new BaseObserver<BaseResult<HotSearchBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<HotSearchBean> hotSearchBeanBaseResult) {
                mView.appHotSearch(hotSearchBeanBaseResult);
            }


        });
    }
}
