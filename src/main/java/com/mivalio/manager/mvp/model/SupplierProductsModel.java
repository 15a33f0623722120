/*
 * Product browsing for one supplier under SupplierProductsContract: a paged, filtered product
 * search and a level-brand lookup. Both are forwarded to ApiRetrofit.getDefault() and returned as
 * Observables working on the io pool and emitting on the Android main thread. Both results are
 * bare beans, not BaseResult wrappers.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.mvp.contract.SupplierProductsContract;
import com.mivalio.manager.service.ApiRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SupplierProductsModel implements SupplierProductsContract.Model {
    @Override
    public Observable<SearchProductBean> supplierProducts(String partnerId, String level, String brandId, String color, String specId, String keyword, String minPrice, String maxPrice, String shelfNumCode, String type, String manager, String searchType, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault().supplierProducts(partnerId, level, brandId, color, specId, keyword, minPrice, maxPrice, shelfNumCode, type, manager, searchType, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LevelBrandBean> appLevelBrand(String keyword, String partnerId, String brandId) {
        // Despite its contract name, this calls appLevelBrand3, the three-argument endpoint that
        // also takes partnerId, rather than the appLevelBrand used by the search models.
        return ApiRetrofit.getDefault().appLevelBrand3(keyword,partnerId,brandId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
