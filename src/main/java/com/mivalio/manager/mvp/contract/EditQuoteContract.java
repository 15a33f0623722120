/*
 * Contract with one lookup keyed by billNo and two write calls that share their first eight String
 * parameters and both emit CreateSaleOrderBean. appCreatePurchase adds a total price, a remark and
 * a deliver time to appPushPurchase's list. Changing the shared parameters means editing four
 * signatures across Model and Presenter.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.ContractSaleBean;
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface EditQuoteContract {
	interface Model extends BaseModel {
		Observable<BaseResult<ContractSaleBean>> appContractSale(String billNo);
		/**
		 * Price and number fields travel as Strings, so formatting and parsing happen outside this
		 * contract, and a wrong order among the eight same-typed arguments is not caught by the
		 * compiler.
		 */
		Observable<BaseResult<CreateSaleOrderBean>> appPushPurchase(String contractId, String productList, String contractCode, String productInfo,
																		   String productBrand, String productUnit, String productNum, String productPrice);
		/**
		 * Takes the eight appPushPurchase arguments in the same order, followed by
		 * productTotalPrice, productRemark and productDeliverTime. The View gets the two results
		 * through separate callbacks even though the payload type is the same.
		 */
		Observable<BaseResult<CreateSaleOrderBean>> appCreatePurchase(String contractId, String productList, String contractCode, String productInfo,
																		   String productBrand, String productUnit, String productNum, String productPrice,
																		   String productTotalPrice, String productRemark, String productDeliverTime);

	}
	interface View extends BaseView {
		void appContractSale(BaseResult<ContractSaleBean> data);
		void appPushPurchase(BaseResult<CreateSaleOrderBean> data);
		void appCreatePurchase(BaseResult<CreateSaleOrderBean> data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void appContractSale(String billNo);
		public abstract void appPushPurchase(String contractId, String productList, String contractCode, String productInfo,
											 String productBrand, String productUnit, String productNum, String productPrice);
		public abstract void appCreatePurchase(String contractId, String productList, String contractCode, String productInfo,
											   String productBrand, String productUnit, String productNum, String productPrice,
											   String productTotalPrice, String productRemark, String productDeliverTime);
	}
}
