/*
 * Contract for purchase management. The Presenter requests one page of orders, and the Model
 * returns it as an Observable of BaseResult<ListPurorderBean>. The View's appListPurorder receives
 * exactly that result.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.ListPurorderBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 采购管理
 */
public interface PurchaseOrderContract {

    abstract class Presenter extends BasePresenter<PurchaseOrderContract.View, PurchaseOrderContract.Model> {
        /**
         * Takes the same keyword, isQuote and paging parameters as the inquiry list; only the
         * method name and the ListPurorderBean payload differ.
         */
        public abstract void appListPurorder(String keyword, String isQuote, int pageNum, int pageSize);

    }

    interface Model extends BaseModel {
        Observable<BaseResult<ListPurorderBean>> appListPurorder(String keyword, String isQuote, int pageNum, int pageSize);

    }

    interface View extends BaseView {
        void appListPurorder(BaseResult<ListPurorderBean> data);

    }

}
