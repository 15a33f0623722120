/*
 * Contract for setting invoice details. Its one request, partnerAddInvoiceInfo, goes from the
 * Presenter to a Model Observable of raw BaseResult and on to the View's same-named callback.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 设置发票信息
 */
public interface SetUpInvoiceContract {

    abstract class Presenter extends BasePresenter<View, Model> {
            /**
             * All nine fields are Strings, isdefault included, so the flag is sent as text. The
             * Model takes the fields in the same order, so arguments must not be reordered between
             * the layers.
             */
            public abstract void partnerAddInvoiceInfo(String invoicetitle,String invoicecompany,String companycode,String registeraddress,String registertel,String bank,String bankaccount,String remark,String isdefault);

    }

    interface Model extends BaseModel {
            Observable<BaseResult> partnerAddInvoiceInfo(String invoicetitle,String invoicecompany,String companycode,String registeraddress,String registertel,String bank,String bankaccount,String remark,String isdefault);

    }

    interface View extends BaseView {

        void partnerAddInvoiceInfo(BaseResult data);

    }

}
