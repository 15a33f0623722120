/*
 * Contract with three operations: a no-argument base fetch, a create call and a contract-file
 * call, each with a same-named View callback that receives the typed BaseResult.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.CustomizeBaseBean;
import com.mivalio.manager.bean.CustomizeCreate;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CustomProcurementContract {
	interface Model extends BaseModel {
		Observable<BaseResult<CustomizeBaseBean>> customizeBase();
		/**
		 * Takes an okhttp3 RequestBody instead of separate fields, so the caller builds the body
		 * and picks its media type before passing it through the Presenter.
		 */
		Observable<BaseResult<CustomizeCreate>> customizeCreate(RequestBody params);
		/**
		 * Takes four positional Strings of the same type, so swapping name, url, status or type
		 * still compiles.
		 */
		Observable<BaseResult<WordResultBean>> upfileContract(String name, String url, String status, String type);

	}
	interface View extends BaseView {
		void customizeBase(BaseResult<CustomizeBaseBean> data);
		void customizeCreate(BaseResult<CustomizeCreate> data);
		void upfileContract(BaseResult<WordResultBean> data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void customizeBase();
		public abstract void customizeCreate(RequestBody params);
		public abstract void upfileContract(String name, String url, String status, String type);
	}
}
