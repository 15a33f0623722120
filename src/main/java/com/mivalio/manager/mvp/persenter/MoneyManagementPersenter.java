/*
 * Fetches withdrawal-capital data by subscribing to the model's observable and, on success,
 * handing the untouched BaseResult<WithdrawalCapitalBean> to the view. It takes no arguments and
 * holds no state, so each call issues a separate request.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.WithdrawalCapitalBean;
import com.mivalio.manager.mvp.contract.MoneyManagementContract;
import com.mivalio.manager.service.BaseResult;

public class MoneyManagementPersenter extends MoneyManagementContract.Presenter {
    @Override
    public void appWithdrawalCapital() {
        mModel.appWithdrawalCapital()
                .subscribe(new BaseObserver<BaseResult<WithdrawalCapitalBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<WithdrawalCapitalBean> result) {
                        mView.appWithdrawalCapital(result);
                    }
                });
    }
}
