/*
 * Single fetch keyed by invoiceId and billNo that emits InvoiceDetailStandardBean to the View's
 * partnerApplyInvoiceModproductDetails callback. InvoiceDetailsContract's fetch takes only
 * invoiceId and emits a different bean.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.InvoiceDetailStandardBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface InvoiceDetailStandardContract {
	interface Model extends BaseModel {
		Observable<BaseResult<InvoiceDetailStandardBean>> partnerApplyInvoiceModproductDetails(String invoiceId, String billNo);
	}
	interface View extends BaseView {
		void partnerApplyInvoiceModproductDetails(BaseResult<InvoiceDetailStandardBean> data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void partnerApplyInvoiceModproductDetails(String invoiceId, String billNo);
	}
}
