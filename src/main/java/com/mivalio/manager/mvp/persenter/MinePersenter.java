/*
 * Loads the user's own data: user info, scantlRecord and the unread message count, each forwarded
 * on success to the view method of the same name. The three calls are independent and keep no
 * state, so they can be made in any order and their results may arrive in any order.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.ScantlRecordBean;
import com.mivalio.manager.bean.UserInfoBean;
import com.mivalio.manager.mvp.contract.MineContract;
import com.mivalio.manager.service.BaseResult;

public class MinePersenter extends MineContract.Presenter {


    @Override
    public void userInfo() {
        mModel.userInfo()
                .subscribe(new BaseObserver<BaseResult<UserInfoBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<UserInfoBean> bean) {
                        mView.userInfo(bean);
                    }
                });
    }

    @Override
    public void scantlRecord() {
        // Unlike HomePresenter's superScantlRecord, this call takes no user id.
        mModel.scantlRecord()
                .subscribe(new BaseObserver<BaseResult<ScantlRecordBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ScantlRecordBean> bean) {
                        mView.scantlRecord(bean);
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
