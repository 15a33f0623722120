/*
 * MVP contract for the profile screen, which loads user info, an unread message count and a
 * ScantlRecordBean record. None of the three requests takes an argument, so the Presenter triggers
 * are bare calls. Each Model method returns an Observable of the same BaseResult type that its
 * View callback receives.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.ScantlRecordBean;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface MineContract {

    interface View extends BaseView {
        void userInfo(BaseResult<UserInfoBean> bean);
        void messageUnreadNum(BaseResult<MessageUnreadNumBean> bean);
        void scantlRecord(BaseResult<ScantlRecordBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<UserInfoBean>> userInfo();
        Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum();
        Observable<BaseResult<ScantlRecordBean>> scantlRecord();
    }

    abstract class Presenter extends BasePresenter<MineContract.View, MineContract.Model> {
        public abstract void userInfo();
        public abstract void messageUnreadNum();
        public abstract void scantlRecord();
    } }
