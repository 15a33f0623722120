/*
 * Loads base data for a new quotation. appDirectQuoteBase sends the id to mModel, and its
 * BaseObserver hands the BaseResult of DirectQuoteBaseBean unchanged to the view's
 * appDirectQuoteBase.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.DirectQuoteBaseBean;
import com.mivalio.manager.mvp.contract.CreateQuotationContract;
import com.mivalio.manager.service.BaseResult;

public class CreateQuotationPersenter extends CreateQuotationContract.Presenter {
    @Override
    public void appDirectQuoteBase(String id) {
        mModel.appDirectQuoteBase(id).subscribe(new BaseObserver<BaseResult<DirectQuoteBaseBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DirectQuoteBaseBean> data) {
                mView.appDirectQuoteBase(data);
            }
        });
    }
}
