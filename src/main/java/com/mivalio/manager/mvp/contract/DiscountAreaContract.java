/*
 * Single paged fetch: the Model takes two ints, pageSave then pageSizeSave, and emits a BaseResult
 * of DiscountsListBean that the View receives through discountsList.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.DiscountsListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface DiscountAreaContract {
	interface Model extends BaseModel {
		/**
		 * Both values are ints, so passing them in the wrong order is not caught by the compiler.
		 */
		Observable<BaseResult<DiscountsListBean>> discountsList(int pageSave, int pageSizeSave);
	}
	interface View extends BaseView {
		void discountsList(BaseResult<DiscountsListBean> data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void discountsList(int pageSave, int pageSizeSave);
	}
}
