/*
 * Contract for a paged appSalerList fetch keyed by consultId and an appDistribution call that
 * takes the same consultId plus a salerId and a desc string, each with a same-named View callback.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.DistributionBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface DistributionContract {
	interface Model extends BaseModel {
		Observable<BaseResult<DistributionBean>> appSalerList(String consultId, int pageSave, int pageSizeSave);
		/**
		 * Emits an untyped BaseResult, so the View gets only the generic outcome and no payload.
		 */
		Observable<BaseResult> appDistribution(String consultId, String salerId, String desc);

	}
	interface View extends BaseView {
		void appSalerList(BaseResult<DistributionBean> data);
		void appDistribution(BaseResult data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void appSalerList(String consultId, int pageSave, int pageSizeSave);
		public abstract void appDistribution(String consultId, String salerId, String desc);
	}
}
