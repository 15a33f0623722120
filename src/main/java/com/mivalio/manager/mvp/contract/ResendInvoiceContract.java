/*
 * Contract for resending an invoice by email. Its one request, partnerSetMyinvoiceInfo, passes
 * from the Presenter to a Model Observable of raw BaseResult and then to the View callback of the
 * same name.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 重发发票邮箱
 */
public interface ResendInvoiceContract {

    abstract class Presenter extends BasePresenter<View, Model> {
            /**
             * orderId and email are both Strings and reach the Model in the same order.
             */
            public abstract void partnerSetMyinvoiceInfo(String orderId, String email);

    }

    interface Model extends BaseModel {
            Observable<BaseResult> partnerSetMyinvoiceInfo(String orderId, String email);

    }

    interface View extends BaseView {

        void partnerSetMyinvoiceInfo(BaseResult data);

    }

}
