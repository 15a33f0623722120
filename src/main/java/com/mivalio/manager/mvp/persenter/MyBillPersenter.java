/*
 * Requests one page of bills filtered by keyword and, when the BaseObserver reports success,
 * forwards the BaseResult<MyBillBean> to the view without reading it. No paging state is kept
 * here, so the caller supplies pageNum and pageSize each time.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.MyBillBean;
import com.mivalio.manager.mvp.contract.MyBillContract;
import com.mivalio.manager.service.BaseResult;

public class MyBillPersenter extends MyBillContract.Presenter {
    @Override
    public void appBilllistPurorder(String keyword, int pageNum, int pageSize) {
        mModel.appBilllistPurorder(keyword, pageNum, pageSize)
                .subscribe(new BaseObserver<BaseResult<MyBillBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MyBillBean> result) {
                        mView.appBilllistPurorder(result);
                    }
                });
    }
}
