/*
 * Declares the MVP contract for the message screen: an unread count, a paged message list filtered
 * by a type string, and marking one message read. Each request has a Model method of the same name
 * that returns an Observable, a View callback that takes that Observable's element, and an
 * abstract Presenter trigger with the Model's parameters.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.ReminderMessageBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface MessageContract {
    interface View extends BaseView {
        void messageUnreadNum(BaseResult<MessageUnreadNumBean> bean);
        void messageList(BaseResult<ReminderMessageBean> bean);
        void messageRead(BaseResult bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum();
        Observable<BaseResult<ReminderMessageBean>> messageList(int page, int size, String type);
        Observable<BaseResult> messageRead(String messageId);
    }

    abstract class Presenter extends BasePresenter<MessageContract.View, MessageContract.Model> {
        public abstract void messageUnreadNum();
        public abstract void messageList(int page, int size, String type);
        public abstract void messageRead(String messageId);
    } }
