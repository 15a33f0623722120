/*
 * Contract for six fetches. Each is a Model Observable of a typed BaseResult, paired with a
 * same-named View callback and a void Presenter method with the same arguments. Four take no
 * arguments, homeGoods takes two ints and superScantlRecord takes an id. Nothing in these
 * signatures ties one call to another's result.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.GetMediaListBean;
import com.mivalio.manager.bean.HomeProductBean;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.MobileHomeBean;
import com.mivalio.manager.bean.ProductTypeBean;
import com.mivalio.manager.bean.SuperScantlRecordBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
	interface Model extends BaseModel {
		Observable<BaseResult<MobileHomeBean>> mobileHome();
		Observable<BaseResult<List<GetMediaListBean>>> getMediaList();
		/**
		 * Both parameters are ints, named pageSize and pageSizee; because they share a type,
		 * passing them in the wrong order compiles.
		 */
		Observable<BaseResult<HomeProductBean>> homeGoods(int pageSize, int pageSizee);
		Observable<BaseResult<List<ProductTypeBean>>> homeGoodsClass();
		Observable<BaseResult<SuperScantlRecordBean>> superScantlRecord(String id);
		/**
		 * Takes no arguments and emits MessageUnreadNumBean, so the View callback gets the whole
		 * bean rather than a bare number.
		 */
		Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum();

	}
	interface View extends BaseView {
		void mobileHome(BaseResult<MobileHomeBean> data);
		void getMediaList(BaseResult<List<GetMediaListBean>> data);
		void homeGoods(BaseResult<HomeProductBean> data);
		void homeGoodsClass(BaseResult<List<ProductTypeBean>> data);
		void superScantlRecord(BaseResult<SuperScantlRecordBean> data);
		void messageUnreadNum(BaseResult<MessageUnreadNumBean> data);

	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void mobileHome();
		public abstract void getMediaList();
		public abstract void homeGoods(int pageSize, int pageSizee);
		public abstract void homeGoodsClass();
		public abstract void superScantlRecord(String id);
		public abstract void messageUnreadNum();

	}
}
