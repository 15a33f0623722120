/*
 * Declares the contract for fetching one page of the supplier list filtered by kind. Presenter and
 * Model share the signature (kind, current, pageSize), and the Model's Observable carries the
 * BaseResult<SuppilerListBean> that View.suppilerList receives.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.SuppilerListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface SupplierListContract {

    interface View extends BaseView {

        void suppilerList(BaseResult<SuppilerListBean> data);

    }

    interface Model extends BaseModel {

        Observable<BaseResult<SuppilerListBean>> suppilerList(String kind,int current, int pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void suppilerList(String kind,int current, int pageSize);
    }
}
