/*
 * Loads a page of ListPurorderBean data for the startTime and endTime range, passing current and
 * page to the model unchanged, and hands the successful BaseResult to mView.appListPurorder;
 * anything other than success is left to BaseObserver.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.ListPurorderBean;
import com.mivalio.manager.mvp.contract.PurchaseOrderContract;
import com.mivalio.manager.service.BaseResult;

public class PurchaseOrderPersenter extends PurchaseOrderContract.Presenter{

    @Override
    public void appListPurorder(String startTime, String endTime, int current, int page) {
        mModel.appListPurorder(  startTime,  endTime,  current,  page).subscribe(new BaseObserver<BaseResult<ListPurorderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ListPurorderBean> listPurorderBeanBaseResult) {
                 mView.appListPurorder(listPurorderBeanBaseResult);
            }
        });
    }
}
