/*
 * Contract for the product-area listing. The Presenter asks for one page of activity goods, and
 * the Model returns it as an Observable of BaseResult<GoodsActivityListBean>. The View's
 * goodsActivityList callback receives that same result type.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.GoodsActivityListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 商品专区
 */
public interface ProductAreaContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * brandIds is a single String rather than a list, while pageNum and pageSize are ints.
         */
        public abstract void goodsActivityList(String sortField, String sortOrder, String brandIds, int pageNum, int pageSize);


    }

    interface Model extends BaseModel {
        Observable<BaseResult<GoodsActivityListBean>> goodsActivityList(String sortField, String sortOrder, String brandIds, int pageNum, int pageSize);

    }

    interface View extends BaseView {

        void goodsActivityList(BaseResult<GoodsActivityListBean> data);

    }

}
