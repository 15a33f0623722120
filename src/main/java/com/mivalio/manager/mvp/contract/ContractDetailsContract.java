/*
 * Contract for two order-detail fetches and four agree/refuse calls, with one same-named View
 * callback per Model method carrying the same payload type. All four agree/refuse calls emit an
 * untyped BaseResult, so their callbacks receive no typed payload.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.DetailPurorderBean;
import com.mivalio.manager.bean.DetailsaleBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface ContractDetailsContract {
	interface Model extends BaseModel {
		Observable<BaseResult<DetailPurorderBean>> appDetailPurorder(String orderId);
		Observable<BaseResult<DetailsaleBean>> appDetailsale(String orderId);
		Observable<BaseResult> appAgreeSalePartner(String orderId);
		/**
		 * The refuse calls are keyed by a relation id plus a verifyNote string, while the agree
		 * calls take an orderId, so agreeing and refusing need different identifiers.
		 */
		Observable<BaseResult> appRefuseSalePartner(String relationId,String verifyNote);
		Observable<BaseResult> appAgreePurPartner(String orderId);
		Observable<BaseResult> appRefusePurPartner(String relation_id,String verifyNote);
	}
	interface View extends BaseView {
		void appDetailPurorder(BaseResult<DetailPurorderBean> data);
		void appDetailsale(BaseResult<DetailsaleBean> data);
		void appAgreeSalePartner(BaseResult data);
		void appRefuseSalePartner(BaseResult data);
		void appAgreePurPartner(BaseResult data);
		void appRefusePurPartner(BaseResult data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void appDetailPurorder(String orderId);
		public abstract void appDetailsale(String orderId);
		public abstract void appAgreeSalePartner(String orderId);
		public abstract void appRefuseSalePartner(String relationId ,String verifyNote);
		public abstract void appAgreePurPartner(String orderId);
		public abstract void appRefusePurPartner(String relation_id,String verifyNote);
	}
}
