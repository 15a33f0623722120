/*
 * Contract for the quote-detail screen. A quote is loaded by quoteId, appCreateSaleOrder and
 * appSendQuote act on the same id, and userShareInfo needs no arguments. For each, the Presenter
 * issues a void request, the Model returns a same-named Observable, and the View's callback
 * receives exactly that Observable's item type.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.bean.QuoteDetailsBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 报价详情
 */
public interface QuoteDetailsContract {

    abstract class Presenter extends BasePresenter<View, Model> {
            public abstract void appQuoteDetail(String quoteId);
            /**
             * Both follow-up calls are keyed only by quoteId; nothing else about the quote is
             * passed.
             */
            public abstract void appCreateSaleOrder(String quoteId);
            public abstract void appSendQuote(String quoteId);
            public abstract void userShareInfo();

    }

    interface Model extends BaseModel {
            Observable<BaseResult<QuoteDetailsBean>> appQuoteDetail(String quoteId);
            Observable<BaseResult<CreateSaleOrderBean>> appCreateSaleOrder(String quoteId);
            /**
             * appSendQuote yields a raw BaseResult, whereas appCreateSaleOrder carries a
             * CreateSaleOrderBean.
             */
            Observable<BaseResult> appSendQuote(String quoteId);
            Observable<BaseResult<ShareInfoBean>> userShareInfo();

    }

    interface View extends BaseView {

        void appQuoteDetail(BaseResult<QuoteDetailsBean> data);
        void appCreateSaleOrder(BaseResult<CreateSaleOrderBean> data);
        void appSendQuote(BaseResult data);
        void userShareInfo(BaseResult<ShareInfoBean> data);

    }

}
