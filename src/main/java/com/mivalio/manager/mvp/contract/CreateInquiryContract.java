/*
 * Pairs a no-argument appDirectSale fetch with an orderContractInfo fetch keyed by consultId, each
 * emitting a typed BaseResult that the same-named View callback receives.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.DirectSaleBean;
import com.mivalio.manager.bean.OrderContractInfoBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface CreateInquiryContract {
	interface Model extends BaseModel {
		Observable<BaseResult<DirectSaleBean>> appDirectSale();
		Observable<BaseResult<OrderContractInfoBean>> orderContractInfo(String consultId);
	}
	interface View extends BaseView {
		void appDirectSale(BaseResult<DirectSaleBean> data);
		void orderContractInfo(BaseResult<OrderContractInfoBean> data);
	}
	
	/**
	 * Presenter methods return void, so results have to come back through the View callbacks
	 * rather than as return values.
	 */
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void appDirectSale();
		public abstract void orderContractInfo(String consultId);
	}
}
