/*
 * Declares the contract for two paged queries: a promotion list filtered by one value string, and
 * a visitor list filtered by address id, date and keyword. Model and Presenter share both
 * signatures, and each View callback takes the BaseResult type its Model Observable emits.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.PromotionListBean;
import com.mivalio.manager.bean.VisitorListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

public interface VisitorListContract {

    interface View extends BaseView {

        void promoteList(BaseResult<PromotionListBean> data);

        void promoteVisitor(BaseResult<VisitorListBean> data);

    }

    interface Model extends BaseModel {

         Observable<BaseResult<PromotionListBean>> promoteList( String value ,int currentPage,int pageSize);
              /**
               * Three strings come before the two paging ints, and the Presenter repeats this
               * exact order.
               */
              Observable<BaseResult<VisitorListBean>> promoteVisitor(String address_id,String date, String keyword,  int currentPage, int pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

         public abstract void promoteList( String value ,int currentPage,int pageSize);
         public abstract void promoteVisitor(String address_id,String date, String keyword,  int currentPage, int pageSize);
    }
}
