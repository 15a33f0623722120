/*
 * Relays two independent count requests from the Model to the View. Each method subscribes a
 * BaseObserver and, on success, calls the View method of the same name. The two share no state, so
 * either can run first or alone.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.BasenumPurorderBean;
import com.mivalio.manager.bean.SlaePlatformBean;
import com.mivalio.manager.mvp.contract.WorkContract;
import com.mivalio.manager.service.BaseResult;

/**
 * Workbench counts: the purchase side (appBasenumPurorder) and the sales side (slaePlatform).
 */
public class WorkPersenter extends WorkContract.Presenter {

    @Override
    public void appBasenumPurorder() {
        // Failures are left to BaseObserver; this class does not call the View for them.
        mModel.appBasenumPurorder().subscribe(new BaseObserver<BaseResult<BasenumPurorderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<BasenumPurorderBean> result) {
                mView.appBasenumPurorder(result);
            }
        });
    }

    @Override
    public void slaePlatform() {
        mModel.slaePlatform().subscribe(new BaseObserver<BaseResult<SlaePlatformBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<SlaePlatformBean> result) {
                mView.slaePlatform(result);
            }
        });
    }
}
