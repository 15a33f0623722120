/*
 * Fetches one page of customize orders filtered by keyword and status, and passes the successful
 * BaseResult<CustomizeListBean> unchanged to the view. The presenter keeps no paging state, so
 * each call carries the full set of filter and page values.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.CustomizeListBean;
import com.mivalio.manager.mvp.contract.MyPurchaseOrderContract;
import com.mivalio.manager.service.BaseResult;

public class MyPurchaseOrderPersenter extends MyPurchaseOrderContract.Presenter {

    /**
     * status is a free string passed straight to the model; no check limits it to known values
     * here.
     */
    @Override
    public void customizeList(String keyword, String status, int pageNum, int pageSize) {
        mModel.customizeList(keyword, status, pageNum, pageSize)
                .subscribe(new BaseObserver<BaseResult<CustomizeListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<CustomizeListBean> result) {
                        mView.customizeList(result);
                    }
                });
    }
}
