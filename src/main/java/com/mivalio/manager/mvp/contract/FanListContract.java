/*
 * Contract for a filtered, paged roleFans listing and an editUserNote write, each with a
 * same-named View callback.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.FanList;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface FanListContract {
	interface Model extends BaseModel {
		/**
		 * Takes keyword and type as Strings, followed by two int paging values. editUserNote below
		 * emits an untyped BaseResult with no payload.
		 */
		Observable<BaseResult<FanList>>  roleFans(String keyword, String type,int pageSave, int pageSizeSave);
		Observable<BaseResult> editUserNote(String linkUserId, String linkNote);
	}
	interface View extends BaseView {
		void roleFans(BaseResult<FanList> data);
		void editUserNote(BaseResult data);
	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void roleFans(String keyword, String type,int pageSave, int pageSizeSave);
		public abstract void editUserNote(String linkUserId, String linkNote);
	}
}
