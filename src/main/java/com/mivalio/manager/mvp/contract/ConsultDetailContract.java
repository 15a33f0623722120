/*
 * Declares a three-part contract. Model methods return RxJava Observables of BaseResult, Presenter
 * methods take the same arguments and return void, and View methods receive a BaseResult under the
 * same name. Each of the ten operations appears once in every part with a matching name and
 * argument list. Adding or changing an operation therefore means editing all three together, or
 * implementing classes stop compiling. BasePresenter's type arguments bind the Presenter to this
 * View and Model.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.bean.ConsultDetailBean;
import com.mivalio.manager.bean.QuotationLoBean;
import com.mivalio.manager.bean.SalConsultDetailBean;
import com.mivalio.manager.bean.SendQuoteLogBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface ConsultDetailContract {
	interface Model extends BaseModel {
		/**
		 * Keyed by id and typed with ConsultDetailBean. salConsultDetail takes the same kind of
		 * argument but emits SalConsultDetailBean, so the View has two separate callbacks.
		 */
		Observable<BaseResult<ConsultDetailBean>> docConsultDetail(String id);
		Observable<BaseResult<SalConsultDetailBean>> salConsultDetail(String id);
		/**
		 * Emits a raw BaseResult with no payload type, as do appAskWechat, appResetPrice,
		 * quoteDetail and appQuoteAgainSale, so their View callbacks get no typed result.
		 */
		Observable<BaseResult> appCancelSale(String id);
		Observable<BaseResult> appAskWechat(String id);
		/**
		 * Both log calls are keyed by partnerId rather than by the id used for the detail fetches,
		 * and each emits a List.
		 */
		Observable<BaseResult<List<QuotationLoBean>>> appQuotationLog(String partnerId);
		Observable<BaseResult<List<SendQuoteLogBean>>> appSendQuoteLog(String partnerId);
		Observable<BaseResult> appResetPrice(String saleId);
		Observable<BaseResult> quoteDetail(String purchaseId);
		/**
		 * Takes three Strings in the order number, code, type. DocumentDetailsContract.billInfo
		 * emits the same BillInfoBean but takes billId, billType, billNo, so arguments cannot be
		 * copied across without reordering.
		 */
		Observable<BaseResult<BillInfoBean>> billInfo(String number, String code, String type);
		Observable<BaseResult> appQuoteAgainSale(String saleId);

	}
	interface View extends BaseView {
		void docConsultDetail(BaseResult<ConsultDetailBean> data);
		void salConsultDetail(BaseResult<SalConsultDetailBean> data);
		void appCancelSale(BaseResult data);
		void appAskWechat(BaseResult data);
		void appQuotationLog(BaseResult<List<QuotationLoBean>> data);
		void appSendQuoteLog(BaseResult<List<SendQuoteLogBean>> data);
		void appResetPrice(BaseResult data);
		void quoteDetail(BaseResult data);
		void billInfo(BaseResult<BillInfoBean> data);
		void appQuoteAgainSale(BaseResult data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void docConsultDetail(String id);
		public abstract void salConsultDetail(String id);
		public abstract void appCancelSale(String id);
		public abstract void appAskWechat(String id);
		public abstract void appQuotationLog(String partnerId);
		public abstract void appSendQuoteLog(String partnerId);
		public abstract void appResetPrice(String saleId);
		public abstract void quoteDetail(String purchaseId);
		public abstract void billInfo(String number,String code,String type);
		public abstract void appQuoteAgainSale(String saleId);

	}
}
