/*
 * Defines the MVP triple for a classification list: one call whose model emits a list of
 * ClassificationBean in a BaseResult, which the View callback receives unchanged.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.ClassificationBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface ClassificationContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes no arguments, so the list is not filtered by anything passed from the screen.
         */
        public abstract void classList();
    }

    interface Model extends BaseModel {
        Observable<BaseResult<List<ClassificationBean>>> classList();
    }

    interface View extends BaseView {
        void classList(BaseResult<List<ClassificationBean>> result);
    }
}
