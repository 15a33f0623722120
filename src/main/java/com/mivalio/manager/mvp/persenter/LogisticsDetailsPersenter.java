/*
 * Requests logistics tracking details and consultLogistics data from the model and hands each
 * successful result to the matching view method.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.ConsultLogisticsBean;
import com.mivalio.manager.bean.LogisticsBean;
import com.mivalio.manager.mvp.contract.LogisticsDetailsContract;
import com.mivalio.manager.service.BaseResult;

/**
 *物流页面
 */
public class LogisticsDetailsPersenter extends LogisticsDetailsContract.Presenter {

    @Override
    public void logisticsDetail(String token, String com, String num) {
        // token, com and num go to the model in this order; as plain Strings, a swap would compile
        // but send the wrong values.
        mModel.logisticsDetail(token, com, num)
                .subscribe(new BaseObserver<BaseResult<LogisticsBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<LogisticsBean> bean) {
                        mView.logisticsDetail(bean);
                    }
                });
    }

    @Override
    public void consultLogistics(String kuaiId, String kuaiCode) {
        // Takes kuaiId and kuaiCode instead of the token used by logisticsDetail.
        mModel.consultLogistics(kuaiId, kuaiCode)
                .subscribe(new BaseObserver<BaseResult<ConsultLogisticsBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ConsultLogisticsBean> bean) {
                        mView.consultLogistics(bean);
                    }
                });
    }
}
