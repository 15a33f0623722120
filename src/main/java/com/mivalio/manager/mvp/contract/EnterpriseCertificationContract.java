/*
 * Contract for two account-adding calls and a no-argument appEsignPartner fetch, each reported to
 * a same-named View callback.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.AddAccountBean;
import com.mivalio.manager.bean.EsignPartnerBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface EnterpriseCertificationContract {
	interface Model extends BaseModel {
		Observable<BaseResult<AddAccountBean>> addAccount(String type, String bankAccount, String bankAddress);
		/**
		 * Takes the same three arguments as addAccount plus a trailing fileUrl and emits the same
		 * AddAccountBean, but its result arrives through a separate View callback.
		 */
		Observable<BaseResult<AddAccountBean>> addCompanyAccount(String type, String bankAccount, String bankAddress, String fileUrl);
		Observable<BaseResult<EsignPartnerBean>> appEsignPartner();
	}
	interface View extends BaseView {
		void addAccount(BaseResult<AddAccountBean> data);
		void addCompanyAccount(BaseResult<AddAccountBean> data);
		void appEsignPartner(BaseResult<EsignPartnerBean> data);

	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void addAccount(String type, String bankAccount, String bankAddress);
		public abstract void addCompanyAccount(String type, String bankAccount, String bankAddress, String fileUrl);
		public abstract void appEsignPartner();

	}
}
