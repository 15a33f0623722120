/*
 * Feeds the home screen with six independent requests: media list, goods classes, paged goods,
 * unread message count, mobile home data and a superScantlRecord lookup for a user id. Each method
 * calls its model counterpart and passes the successful result to the view method of the same
 * name. The calls share no state and none waits on another, so the view may receive results in any
 * order and must not assume, for example, that goods classes arrive before goods.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.GetMediaListBean;
import com.mivalio.manager.bean.HomeProductBean;
import com.mivalio.manager.bean.MessageUnreadNumBean;
import com.mivalio.manager.bean.MobileHomeBean;
import com.mivalio.manager.bean.ProductTypeBean;
import com.mivalio.manager.bean.SuperScantlRecordBean;
import com.mivalio.manager.mvp.contract.HomeContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class HomePresenter extends HomeContract.Presenter {


    @Override
    public void getMediaList() {
        mModel.getMediaList()
                .subscribe(new BaseObserver<BaseResult<List<GetMediaListBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<GetMediaListBean>> bean) {
                        mView.getMediaList(bean);
                    }
                });
    }

    @Override
    public void homeGoodsClass() {
        mModel.homeGoodsClass()
                .subscribe(new BaseObserver<BaseResult<List<ProductTypeBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<ProductTypeBean>> bean) {
                        mView.homeGoodsClass(bean);
                    }
                });
    }

    @Override
    public void homeGoods(int page, int pageSize) {
        // page and pageSize are neither checked nor adjusted; page 1 with pageSize 10 reaches the
        // model as 1 and 10.
        mModel.homeGoods(page, pageSize)
                .subscribe(new BaseObserver<BaseResult<HomeProductBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<HomeProductBean> bean) {
                        mView.homeGoods(bean);
                    }
                });
    }

    @Override
    public void messageUnreadNum() {
        // MessagePersenter and MinePersenter make a call of the same name with the same result
        // type.
        mModel.messageUnreadNum()
                .subscribe(new BaseObserver<BaseResult<MessageUnreadNumBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MessageUnreadNumBean> bean) {
                        mView.messageUnreadNum(bean);
                    }
                });
    }

    @Override
    public void mobileHome() {
        mModel.mobileHome()
                .subscribe(new BaseObserver<BaseResult<MobileHomeBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MobileHomeBean> bean) {
                        mView.mobileHome(bean);
                    }
                });
    }

    @Override
    public void superScantlRecord(String userId) {
        mModel.superScantlRecord(userId)
                .subscribe(new BaseObserver<BaseResult<SuperScantlRecordBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<SuperScantlRecordBean> bean) {
                        mView.superScantlRecord(bean);
                    }
                });
    }
}
