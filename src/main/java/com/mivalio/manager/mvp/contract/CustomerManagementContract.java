/*
 * Single no-argument roleCustomer fetch whose Observable emits a BaseResult wrapping a List of
 * RoleCustomerBean, passed to the same-named View callback; no parameter pages or filters the
 * list.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface CustomerManagementContract {
	interface Model extends BaseModel {
		Observable<BaseResult<List<RoleCustomerBean>>> roleCustomer();
	}
	interface View extends BaseView {
		void roleCustomer(BaseResult<List<RoleCustomerBean>> data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void roleCustomer();
	}
}
