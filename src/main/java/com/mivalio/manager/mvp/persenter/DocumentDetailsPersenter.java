/*
 * Requests bill information for a partner manager, bill code and type, and passes the successful
 * BaseResult<BillInfoBean> to the view's billInfo.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.mvp.contract.DocumentDetailsContract;
import com.mivalio.manager.service.BaseResult;

public class DocumentDetailsPersenter extends DocumentDetailsContract.Presenter {
    @Override
    public void billInfo(String partnerManagerId, String billCode, String type) {
        // The three Strings keep their order into the model, so a swapped billCode and type would
        // still compile but query the wrong bill.
        mModel.billInfo(partnerManagerId, billCode, type)
                .subscribe(new BaseObserver<BaseResult<BillInfoBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<BillInfoBean> bean) {
                        mView.billInfo(bean);
                    }
                });
    }
}
