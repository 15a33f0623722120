/*
 * Contract for two logistics lookups that share logisticsId and companyName. logisticsDetail adds
 * an orderId and emits LogisticsBean, while consultLogistics emits ConsultLogisticsBean, and each
 * result reaches a View callback of the same name.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.ConsultLogisticsBean;
import com.mivalio.manager.bean.LogisticsBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface LogisticsDetailsContract {
	interface Model extends BaseModel {
		Observable<BaseResult<ConsultLogisticsBean>> consultLogistics(String logisticsId, String companyName);
		Observable<BaseResult<LogisticsBean>> logisticsDetail(String logisticsId, String companyName, String orderId);
	}
	interface View extends BaseView {
		void consultLogistics(BaseResult<ConsultLogisticsBean> data);
		void logisticsDetail(BaseResult<LogisticsBean> data);
	}
	
	/**
	 * Both Presenter methods mirror the Model parameter order exactly, so arguments can be
	 * forwarded unchanged.
	 */
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void consultLogistics(String logisticsId, String companyName);
		public abstract void logisticsDetail(String logisticsId, String companyName, String orderId);
	}
}
