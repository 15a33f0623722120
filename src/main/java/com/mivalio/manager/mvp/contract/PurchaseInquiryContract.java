/*
 * Contract for the inquiry list. The Presenter requests a page filtered by keyword and isQuote,
 * and the Model returns it as an Observable of BaseResult<ListPurchaseBean>. The View's
 * appListPurchase receives that result.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.ListPurchaseBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 询价
 */
public interface PurchaseInquiryContract {

    abstract class Presenter extends BasePresenter<PurchaseInquiryContract.View, PurchaseInquiryContract.Model> {
        /**
         * pageNum and pageSize are ints, but both filters are Strings, so isQuote is passed as
         * text rather than a boolean.
         */
        public abstract void appListPurchase(String keyword, String isQuote, int pageNum, int pageSize);

    }

    interface Model extends BaseModel {
        Observable<BaseResult<ListPurchaseBean>> appListPurchase(String keyword, String isQuote, int pageNum, int pageSize);

    }

    interface View extends BaseView {
        void appListPurchase(BaseResult<ListPurchaseBean> data);

    }

}
