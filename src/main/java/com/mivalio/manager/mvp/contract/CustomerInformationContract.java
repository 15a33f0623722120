/*
 * Contract for adding and editing a customer partner. Both calls emit an untyped BaseResult, so
 * the View callbacks get only the generic result and no created or updated object.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface CustomerInformationContract {
	interface Model extends BaseModel {
		Observable<BaseResult> appAddCustomerPartner(String companyName, String linkMan, String linkPhone, String linkEmail, String linkAddress, String intentGoods, String remark);
		/**
		 * Takes the same seven fields as the add call, in the same order, preceded by partnerId.
		 * All eight are Strings, so a shifted argument compiles but lands in the wrong slot.
		 */
		Observable<BaseResult> appEditCustomerPartner(String partnerId,String companyName, String linkMan, String linkPhone, String linkEmail, String linkAddress, String intentGoods, String remark);
	}
	interface View extends BaseView {
		void appAddCustomerPartner(BaseResult data);
		void appEditCustomerPartner(BaseResult data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void appAddCustomerPartner(String companyName, String linkMan, String linkPhone, String linkEmail, String linkAddress, String intentGoods, String remark);
		public abstract void appEditCustomerPartner(String partnerId,String companyName, String linkMan, String linkPhone, String linkEmail, String linkAddress, String intentGoods, String remark);
	}
}
