/*
 * Loads the classification list. classList asks mModel, and the BaseObserver's onHandleSuccess
 * hands the BaseResult holding a List of ClassificationBean unchanged to the view's classList;
 * nothing is stored here.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.ClassificationBean;
import com.mivalio.manager.mvp.contract.ClassificationContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class ClassificationPersenter extends ClassificationContract.Presenter{
    @Override
    public void classList() {
        mModel.classList().subscribe(new BaseObserver<BaseResult<List<ClassificationBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<ClassificationBean>> data) {
                mView.classList(data);
            }
        });
    }
}
