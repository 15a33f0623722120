/*
 * Covers the message screen: a paged message list, marking one message read and the unread count.
 * Each call comes from ApiRetrofit.getDefault(), is subscribed on the io scheduler and is observed
 * on the Android main thread. A presenter can therefore refresh the count after messageRead
 * completes without switching threads itself.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.ReminderMessageBean;
import com.mivalio.manager.mvp.contract.MessageContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageModel implements MessageContract.Model {

    /**
     * Parameter order is page, pageSize, deletedType, and all three are forwarded unchanged.
     */
    @Override
    public Observable<BaseResult<ReminderMessageBean>> messageList(int page, int pageSize, String deletedType) {
        return ApiRetrofit.getDefault().messageList(page, pageSize, deletedType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Typed as raw BaseResult, so no payload type is declared for marking a message read.
     */
    @Override
    public Observable<BaseResult> messageRead(String messageId) {
        return ApiRetrofit.getDefault().messageRead(messageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum() {
        return ApiRetrofit.getDefault().messageUnreadNum()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
