/*
 * Loads one page of invoice-application history for a status and hands the successful
 * BillingHistoryBean result to the view.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.BillingHistoryBean;
import com.mivalio.manager.mvp.contract.BillingHistoryContract;
import com.mivalio.manager.service.BaseResult;

public class BillingHistoryPersenter extends BillingHistoryContract.Presenter{

    @Override
    public void partnerApplyInvoiceList(String status, int pageNumber, int pageSize) {
        // The argument order here is status, pageNumber, pageSize, which differs from the
        // invoice-list calls that put status last.
        mModel.partnerApplyInvoiceList(status, pageNumber, pageSize).subscribe(new BaseObserver<BaseResult<BillingHistoryBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<BillingHistoryBean> o) {
                mView.partnerApplyInvoiceList(o);
            }
        });
    }
}
