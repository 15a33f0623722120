/*
 * Contract for the contract lists. Its two paged queries, appContractPurPartner and
 * appContractSalePartner, take identical parameters and both yield BaseResult<SalesContractBean>.
 * Each result reaches the View through its own same-named callback.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.SalesContractBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 销售合同
 */
public interface SalesContract {

    abstract class Presenter extends BasePresenter<View, Model> {
            /**
             * isSign is a String filter; keyword, pageNum and pageSize follow in the same order in
             * both queries.
             */
            public abstract void appContractPurPartner(String isSign, String keyword, int pageNum, int pageSize);
            public abstract void appContractSalePartner(String isSign, String keyword, int pageNum, int pageSize);

    }

    interface Model extends BaseModel {
            /**
             * Both Model methods emit the same payload type, so only the separate View callbacks
             * tell the two results apart.
             */
            Observable<BaseResult<SalesContractBean>> appContractPurPartner(String isSign, String keyword, int pageNum, int pageSize);
            Observable<BaseResult<SalesContractBean>> appContractSalePartner(String isSign, String keyword, int pageNum, int pageSize);

    }

    interface View extends BaseView {

        void appContractPurPartner(BaseResult<SalesContractBean> data);
        void appContractSalePartner(BaseResult<SalesContractBean> data);

    }

}
