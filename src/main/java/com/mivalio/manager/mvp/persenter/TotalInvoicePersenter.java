/*
 * partnerApplyInvoiceSupply takes no arguments and asks mModel for an ApplyInvoiceSupplyBean. On
 * success it hands the BaseResult to mView.partnerApplyInvoiceSupply, and the parameter named
 * listBaseResult holds that single bean, not a list.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.ApplyInvoiceSupplyBean;
import com.mivalio.manager.mvp.contract.TotalInvoiceContract;
import com.mivalio.manager.service.BaseResult;

public class TotalInvoicePersenter extends TotalInvoiceContract.Presenter {
    @Override
    public void partnerApplyInvoiceSupply() {
        mModel.partnerApplyInvoiceSupply().subscribe(new BaseObserver<BaseResult<ApplyInvoiceSupplyBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ApplyInvoiceSupplyBean> listBaseResult) {
                mView.partnerApplyInvoiceSupply(listBaseResult);
            }


        });
    }
}
