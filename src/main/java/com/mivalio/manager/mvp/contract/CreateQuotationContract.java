/*
 * Single-operation contract: the Model fetches a DirectQuoteBaseBean for a consultId as an
 * Observable, the Presenter takes the same consultId and returns void, and the View receives the
 * wrapped result.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.DirectQuoteBaseBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface CreateQuotationContract {
	interface Model extends BaseModel {
		Observable<BaseResult<DirectQuoteBaseBean>> appDirectQuoteBase(String consultId);
	}
	interface View extends BaseView {
		void appDirectQuoteBase(BaseResult<DirectQuoteBaseBean> data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void appDirectQuoteBase(String consultId);
	}
}
