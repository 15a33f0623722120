/*
 * Presenter for a supplier's product list and its brand filter. supplierProducts and appLevelBrand
 * forward their arguments unchanged to the same-named mModel methods and, on success, pass the
 * result to the same-named mView methods. Both observers take the bean type directly, not a
 * BaseResult.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.mvp.contract.SupplierProductsContract;

public class SupplierProductsPersenter extends SupplierProductsContract.Presenter {
    @Override
    public void supplierProducts(String supplierId, String keyword, String brandId, String categoryId, String specId, String colorId, String sizeId, String materialId, String priceMin, String priceMax, String sortField, String inventoryType, int pageNum, int pageSize) {
        mModel.supplierProducts(supplierId, keyword, brandId, categoryId, specId, colorId, sizeId, materialId, priceMin, priceMax, sortField, inventoryType, pageNum, pageSize).subscribe(new BaseObserver<SearchProductBean>() {
            @Override
            protected void onHandleSuccess(SearchProductBean searchProductBeanBaseResult) {
                mView.supplierProducts(searchProductBeanBaseResult);
            }


        });
    }

    /**
     * This variant takes filterName as a third argument, unlike the two-argument appLevelBrand in
     * the search presenters.
     */
    @Override
    public void appLevelBrand(String brandIds, String categoryId, String filterName) {
        mModel.appLevelBrand(brandIds, categoryId, filterName).subscribe(new BaseObserver<LevelBrandBean>() {
            @Override
            protected void onHandleSuccess(LevelBrandBean searchProductBeanBaseResult) {
                mView.appLevelBrand(searchProductBeanBaseResult);
            }


        });
    }
}
