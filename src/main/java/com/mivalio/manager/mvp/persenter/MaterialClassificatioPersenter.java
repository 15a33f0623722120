/*
 * Serves material browsing: child classifications under a parent id, a filtered and paged goods
 * search, brands for a category and level, and specifications for an id. Each result goes to the
 * view method of the same name on success. goodsList and appLevelBrand receive bare beans rather
 * than a BaseResult wrapper, so the view handles two result shapes.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.LevelBrandBean;
import com.mivalio.manager.bean.MaterialClassificationBean;
import com.mivalio.manager.bean.MaterialSpecificationsBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.mvp.contract.MaterialClassificationContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class MaterialClassificatioPersenter extends MaterialClassificationContract.Presenter {
    @Override
    public void materialClassIfication(String parentId) {
        mModel.materialClassIfication(parentId)
                .subscribe(new BaseObserver<BaseResult<List<MaterialClassificationBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<MaterialClassificationBean>> bean) {
                        mView.materialClassIfication(bean);
                    }
                });
    }

    @Override
    public void goodsList(String place, String goods, String brand, String categoryId, String property, String param6, String param7, String param8, String param9, int pageNumber, int pageSize) {
        // Nine String filters and two ints go through unchanged and in order; pageNumber 1 with
        // pageSize 20 reaches the model as 1 and 20, and param6 through param9 are not interpreted
        // here.
        mModel.goodsList(place, goods, brand, categoryId, property, param6, param7, param8, param9, pageNumber, pageSize)
                .subscribe(new BaseObserver<SearchDeatilProduct>() {
                    @Override
                    protected void onHandleSuccess(SearchDeatilProduct bean) {
                        mView.goodsList(bean);
                    }
                });
    }

    @Override
    public void appLevelBrand(String categoryId, String levelId) {
        // categoryId comes before levelId in both this method and the model call.
        mModel.appLevelBrand(categoryId,levelId)
                .subscribe(new BaseObserver<LevelBrandBean>() {
                    @Override
                    protected void onHandleSuccess(LevelBrandBean bean) {
                        mView.appLevelBrand(bean);
                    }
                });
    }

    @Override
    public void consultSpce(String id) {
        mModel.consultSpce(id)
                .subscribe(new BaseObserver<BaseResult<MaterialSpecificationsBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MaterialSpecificationsBean> bean) {
                        mView.consultSpce(bean);
                    }
                });
    }
}
