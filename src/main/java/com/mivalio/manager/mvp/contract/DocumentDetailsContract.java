/*
 * Single fetch: billInfo takes billId, billType and billNo as Strings and emits BillInfoBean.
 * ConsultDetailContract.billInfo returns the same payload but takes number, code and type.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface DocumentDetailsContract {
	interface Model extends BaseModel {
		Observable<BaseResult<BillInfoBean>> billInfo(String billId,String billType,String billNo);
	}
	interface View extends BaseView {
		void billInfo(BaseResult<BillInfoBean> data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void billInfo(String billId, String billType, String billNo);
	}
}
