/*
 * MVP contract for a paged bill list searched by keyword: the Model's appBilllistPurorder returns
 * an Observable of BaseResult<MyBillBean>, the View callback of the same name takes that result,
 * and the Presenter trigger repeats the keyword, page and size parameters.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.MyBillBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface MyBillContract {
    interface View extends BaseView {
        void appBilllistPurorder(BaseResult<MyBillBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<MyBillBean>> appBilllistPurorder(String keyword, int page, int size);
    }

    abstract class Presenter extends BasePresenter<MyBillContract.View, MyBillContract.Model> {
        public abstract void appBilllistPurorder(String keyword, int page, int size);
    } }
