/*
 * Declares the MVP contract for a paged list of CustomizeListBean results, searched by keyword and
 * narrowed by a rdeviceId string. The Model and Presenter methods share the parameter order
 * rdeviceId, keyword, page, size, and the View callback takes the same BaseResult that the Model's
 * Observable emits.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.CustomizeListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface MyPurchaseOrderContract {
    interface View extends BaseView {
        void customizeList(BaseResult<CustomizeListBean> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<CustomizeListBean>> customizeList(String rdeviceId,
                                                                String keyword,
                                                                int page,
                                                                int size);
    }

    abstract class Presenter extends BasePresenter<MyPurchaseOrderContract.View, MyPurchaseOrderContract.Model> {
        public abstract void customizeList(String rdeviceId,
                                           String keyword,
                                           int page,
                                           int size);
    }
}
