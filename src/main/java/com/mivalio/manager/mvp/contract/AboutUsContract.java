/*
 * Defines the MVP triple for the about-us request. The Presenter's aboutUs returns nothing, the
 * Model's aboutUs emits a BaseResult holding a list of AboutUsBean, and the View's same-named
 * callback takes exactly that type.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface AboutUsContract {
    /**
     * Binds View and Model to BasePresenter, so a concrete presenter works against these two
     * interfaces.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void aboutUs();
    }

    interface Model extends BaseModel {
        Observable<BaseResult<List<AboutUsBean>>> aboutUs();
    }

    interface View extends BaseView {
        void aboutUs(BaseResult<List<AboutUsBean>> result);
    }
}
