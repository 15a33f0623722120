/*
 * Loads a page of suppliers. suppilerList forwards keyword, pageNum and pageSize to mModel
 * unchanged and, on success, gives the BaseResult<SuppilerListBean> to mView.suppilerList. No
 * paging state is kept here, so the caller tracks which page comes next.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.SuppilerListBean;
import com.mivalio.manager.mvp.contract.SupplierListContract;
import com.mivalio.manager.service.BaseResult;

public class SupplierListPersenter extends SupplierListContract.Presenter {
    @Override
    public void suppilerList(String keyword,int pageNum,int pageSize) {
        mModel.suppilerList(keyword,pageNum,pageSize).subscribe(new BaseObserver<BaseResult<SuppilerListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<SuppilerListBean> supplierListBeanBaseResult) {
                mView.suppilerList(supplierListBeanBaseResult);
            }


        });
    }
}
