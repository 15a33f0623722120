/*
 * Contract for the quotation-detail screen with four operations: loading a quote by quoteId,
 * appCreateSaleOrder, appSendQuote and fetching the user's share info. Each Presenter method has a
 * Model method of the same name that returns an Observable. Each also has a View callback that
 * takes exactly what that Observable emits. Its members and types match QuoteDetailsContract one
 * for one.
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
public interface QuotationDetailsContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appQuoteDetail(String quoteId);

        /**
         * appCreateSaleOrder and appSendQuote take only quoteId. The order result is typed as
         * CreateSaleOrderBean, while sending yields a raw BaseResult.
         */
        public abstract void appCreateSaleOrder(String quoteId);

        public abstract void appSendQuote(String quoteId);

        public abstract void userShareInfo();

    }

    interface Model extends BaseModel {

        Observable<BaseResult<QuoteDetailsBean>> appQuoteDetail(String quoteId);

        Observable<BaseResult<CreateSaleOrderBean>> appCreateSaleOrder(String quoteId);

        /**
         * Returns a raw BaseResult, so the View's appSendQuote callback receives no typed payload.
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
