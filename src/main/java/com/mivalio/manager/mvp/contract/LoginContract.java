/*
 * Contract covering login, two no-argument fetches, SMS code sending and two phone lookups, each
 * with a same-named View callback. Every Model method except getLocalPhone emits a BaseResult.
 * getLocalPhone emits LocalPhoneBean directly and its View callback takes that bean, so handling
 * written to unwrap BaseResult does not apply to it.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.bean.GetPhoneBean;
import com.mivalio.manager.bean.LocalPhoneBean;
import com.mivalio.manager.bean.Login;
import com.mivalio.manager.bean.SuperListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface LoginContract {
	interface Model extends BaseModel {
		/**
		 * Takes six positional Strings; the client version and version name are passed in by the
		 * caller rather than read here.
		 */
		Observable<BaseResult<Login>> login(String phone, String password,String sms_code,String key,String clientVersion,String clientVersionName);
		Observable<BaseResult<SuperListBean>> roleSuperList();
		Observable<BaseResult<List<AboutUsBean>>> aboutUs();
		Observable<BaseResult> sendSmsCode(String telNum);
		/**
		 * The caller supplies url and access_token along with content, so the endpoint and token
		 * are chosen outside this contract.
		 */
		Observable<LocalPhoneBean> getLocalPhone(String url, String content, String access_token);
		Observable<BaseResult<GetPhoneBean>> appGetPhone(String code);
	}
	interface View extends BaseView {
		void login(BaseResult<Login> data);
		void roleSuperList(BaseResult<SuperListBean> data);
		void aboutUs(BaseResult<List<AboutUsBean>> data);
		void sendSmsCode(BaseResult data);

		void getLocalPhone(LocalPhoneBean bean);
		void appGetPhone(BaseResult<GetPhoneBean> data);

	}
	
	abstract class Presenter extends BasePresenter<View, Model> {
		public abstract void login(String phone, String password,String sms_code,String key,String clientVersion,String clientVersionName);
		public abstract void roleSuperList();
		public abstract void aboutUs();
		public abstract void sendSmsCode(String telNum);

		public abstract void getLocalPhone(String url, String content, String access_token);
		public abstract void appGetPhone(String code);

	}
}
