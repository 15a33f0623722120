/*
 * Forwards two distribution requests from the view to the model and hands each successful result
 * to the view method of the same name. Both calls override only onHandleSuccess on a BaseObserver,
 * so any other outcome is left to BaseObserver.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.DistributionBean;
import com.mivalio.manager.mvp.contract.DistributionContract;
import com.mivalio.manager.service.BaseResult;

public class DistributionPersenter extends DistributionContract.Presenter {
    @Override
    public void appSalerList(String text, int pageNum, int pageSize) {
        // Paging values go to the model unchanged, so page 2 with pageSize 20 is sent as 2 and 20.
        mModel.appSalerList(text, pageNum, pageSize)
                .subscribe(new BaseObserver<BaseResult<DistributionBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<DistributionBean> bean) {
                        mView.appSalerList(bean);
                    }
                });
    }

    @Override
    public void appDistribution(String inviteId, String invitePrice, String invitePriceMode) {
        mModel.appDistribution(inviteId, invitePrice, invitePriceMode)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult bean) {
                        mView.appDistribution(bean);
                    }
                });
    }
}
