/*
 * Contract for order management with two paged lists. consultList delivers an
 * InquiryManagementBean and appListSale delivers a ListSaleBean. Each request runs from the
 * Presenter through a Model Observable of BaseResult to the View callback of the same name.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.InquiryManagementBean;
import com.mivalio.manager.bean.ListSaleBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 订单管理
 */
public interface SalesManagementContract {

    abstract class Presenter extends BasePresenter<View, Model> {
            /**
             * consultList takes keyword then status, while appListSale puts isQuote before
             * keyword, so each method's argument order must be kept separately.
             */
            public abstract void consultList(String keyword, String status, int pageNum, int pageSize);
            public abstract void appListSale(String isQuote, String keyword, int pageNum, int pageSize);

    }

    interface Model extends BaseModel {
            Observable<BaseResult<InquiryManagementBean>> consultList(String keyword, String status, int pageNum, int pageSize);
            Observable<BaseResult<ListSaleBean>> appListSale(String isQuote, String keyword, int pageNum, int pageSize);

    }

    interface View extends BaseView {

        void consultList(BaseResult<InquiryManagementBean> data);
        void appListSale(BaseResult<ListSaleBean> data);

    }

}
