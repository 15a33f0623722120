/*
 * Declares the contract for one parameterless request. Presenter.partnerApplyInvoiceSupply mirrors
 * the Model method, whose Observable carries the BaseResult<ApplyInvoiceSupplyBean> that the View
 * callback of the same name receives.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.ApplyInvoiceSupplyBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface TotalInvoiceContract {

    interface View extends BaseView {

        void partnerApplyInvoiceSupply(BaseResult<ApplyInvoiceSupplyBean> data);
    }

    interface Model extends BaseModel {

        Observable<BaseResult<ApplyInvoiceSupplyBean>> partnerApplyInvoiceSupply();
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void partnerApplyInvoiceSupply();

    }
}
