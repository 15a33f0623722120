/*
 * Loads a page of ListPurchaseBean data for the beginTime and endTime range, passing current and
 * page to the model unchanged, and hands the successful BaseResult to mView.appListPurchase;
 * anything other than success is left to BaseObserver.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.ListPurchaseBean;
import com.mivalio.manager.mvp.contract.PurchaseInquiryContract;
import com.mivalio.manager.service.BaseResult;

public class PurchaseInquiryPersenter extends PurchaseInquiryContract.Presenter{

    @Override
    public void appListPurchase(String beginTime, String endTime, int current, int page) {
        mModel.appListPurchase(   beginTime,  endTime,  current,  page).subscribe(new BaseObserver<BaseResult<ListPurchaseBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ListPurchaseBean> listPurchaseBeanBaseResult) {
                 mView.appListPurchase(listPurchaseBeanBaseResult);
            }
        });
    }

}
