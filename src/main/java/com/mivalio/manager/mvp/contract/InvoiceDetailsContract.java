/*
 * Single fetch: the Model turns an invoiceId into an Observable of BaseResult wrapping
 * InvoiceDetailsBean, the Presenter takes the same id and returns void, and the View receives the
 * result in partnerApplyInvoiceDetails.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.InvoiceDetailsBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface InvoiceDetailsContract {
	interface Model extends BaseModel {
		Observable<BaseResult<InvoiceDetailsBean>> partnerApplyInvoiceDetails(String invoiceId);
	}
	interface View extends BaseView {
		void partnerApplyInvoiceDetails(BaseResult<InvoiceDetailsBean> data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void partnerApplyInvoiceDetails(String invoiceId);
	}
}
