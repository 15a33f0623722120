/*
 * Drives a quote detail screen through four model calls: loading the detail, sending the quote,
 * creating a sale order and loading share info. Each forwards its argument, or none, to the model
 * and passes only successful results to the view method of the same name. The calls share no state
 * here, so the view decides when each one runs.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.bean.QuoteDetailsBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.mvp.contract.QuoteDetailsContract;
import com.mivalio.manager.service.BaseResult;

public class QuoteDetailsPersenter extends QuoteDetailsContract.Presenter{
    @Override
    public void appQuoteDetail(String id) {
        mModel.appQuoteDetail( id).subscribe(new BaseObserver<BaseResult<QuoteDetailsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<QuoteDetailsBean> quoteDetailsBeanBaseResult) {
                mView.appQuoteDetail(quoteDetailsBeanBaseResult);
            }
        });
    }

    /**
     * The result is a raw BaseResult, so the view gets no typed payload for a sent quote.
     */
    @Override
    public void appSendQuote(String quotationId) {
        mModel.appSendQuote( quotationId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appSendQuote(baseResult);
            }
        });
    }

    @Override
    public void appCreateSaleOrder(String quotationId) {
        mModel.appCreateSaleOrder(  quotationId).subscribe(new BaseObserver<BaseResult<CreateSaleOrderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CreateSaleOrderBean> baseResult) {
                 mView.appCreateSaleOrder(baseResult);
            }
        });
    }

    @Override
    public void userShareInfo() {
        mModel.userShareInfo().subscribe(new BaseObserver<BaseResult<ShareInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ShareInfoBean> baseResult) {
                 mView.userShareInfo(baseResult);
            }
        });
    }
}
