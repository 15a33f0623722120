/*
 * Runs the message screen: a paged list filtered by type, marking one message as read, and the
 * unread count. Each method forwards its successful result to the view method of the same name.
 * The presenter does not refresh the unread count after messageRead, so the view has to call
 * messageUnreadNum again if it needs the new number.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.ReminderMessageBean;
import com.mivalio.manager.mvp.contract.MessageContract;
import com.mivalio.manager.service.BaseResult;

public class MessagePersenter extends MessageContract.Presenter {
    @Override
    public void messageList(int pageNum, int pageSize, String type) {
        // Paging passes through untouched: pageNum 2 with pageSize 15 is sent as 2 and 15, with
        // type last.
        mModel.messageList(pageNum, pageSize, type)
                .subscribe(new BaseObserver<BaseResult<ReminderMessageBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ReminderMessageBean> bean) {
                        mView.messageList(bean);
                    }
                });
    }

    @Override
    public void messageRead(String readId) {
        mModel.messageRead(readId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult bean) {
                        mView.messageRead(bean);
                    }
                });
    }

    @Override
    public void messageUnreadNum() {
        mModel.messageUnreadNum()
                .subscribe(new BaseObserver<BaseResult<MessageUnreadNumBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MessageUnreadNumBean> bean) {
                        mView.messageUnreadNum(bean);
                    }
                });
    }
}
