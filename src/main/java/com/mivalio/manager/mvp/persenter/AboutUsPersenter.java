/*
 * Requests the about-us entries from the contract's model and, on success, hands the whole result
 * wrapper unchanged to the view.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.mvp.contract.AboutUsContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class AboutUsPersenter extends AboutUsContract.Presenter{
    @Override
    public void aboutUs() {
        // mModel and mView are inherited and used without a null check, so both must be set before
        // aboutUs is called.
        mModel.aboutUs().subscribe(new BaseObserver<BaseResult<List<AboutUsBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AboutUsBean>> o) {
                mView.aboutUs(o);
            }
        });
    }
}
