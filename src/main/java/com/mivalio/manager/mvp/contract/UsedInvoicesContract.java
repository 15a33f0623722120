/*
 * Declares the contract for a paged invoice list filtered by kind and for deleting an entry by id.
 * Model and Presenter share both signatures, and the list call takes current, pageSize, kind in
 * that order.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface UsedInvoicesContract {

    interface View extends BaseView {
        void partnerInvoiceList(BaseResult<UsedInvoicesBean> data);

        /**
         * The delete callback gets an untyped BaseResult, so it declares no payload type to read.
         */
        void partnerDelInfo(BaseResult data);

    }

    interface Model extends BaseModel {

        Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int current, int pageSize, String kind);

        Observable<BaseResult> partnerDelInfo(String id);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void partnerInvoiceList(int current, int pageSize, String kind);

        public abstract void partnerDelInfo(String id);

    }

}
