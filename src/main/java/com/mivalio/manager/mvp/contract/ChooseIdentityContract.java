/*
 * Defines the MVP triple for choosing an identity or role. It lists roles by identity, lists super
 * roles, fetches role info, logs in as a role or super role, and unbinds a partner. Both login
 * calls emit RoleLoginBean, so the View gets the same type from either path.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.IdentityBean;
import com.mivalio.manager.bean.RoleInfoBean;
import com.mivalio.manager.bean.RoleLoginBean;
import com.mivalio.manager.bean.SuperListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseIdentityContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void appUnbundPartner();

        public abstract void roleInfo();

        public abstract void roleList(String userIdentity);

        /**
         * Takes four Strings in order: keyType, orgId, userIdentity, userType.
         */
        public abstract void roleLogin(String keyType, String orgId, String userIdentity, String userType);

        public abstract void roleSuperList();

        /**
         * Takes only superId, yet returns the same RoleLoginBean as roleLogin.
         */
        public abstract void roleSuperLogin(String superId);
    }

    interface Model extends BaseModel {
        /**
         * Raw BaseResult with no typed payload.
         */
        Observable<BaseResult> appUnbundPartner();

        Observable<BaseResult<RoleInfoBean>> roleInfo();

        /**
         * Returns a list of IdentityBean, while roleSuperList returns a single SuperListBean.
         */
        Observable<BaseResult<List<IdentityBean>>> roleList(String userIdentity);

        Observable<BaseResult<RoleLoginBean>> roleLogin(String keyType, String orgId, String userIdentity, String userType);

        Observable<BaseResult<SuperListBean>> roleSuperList();

        Observable<BaseResult<RoleLoginBean>> roleSuperLogin(String superId);
    }

    interface View extends BaseView {
        void appUnbundPartner(BaseResult result);

        void roleInfo(BaseResult<RoleInfoBean> result);

        void roleList(BaseResult<List<IdentityBean>> result);

        void roleLogin(BaseResult<RoleLoginBean> result);

        void roleSuperList(BaseResult<SuperListBean> result);

        void roleSuperLogin(BaseResult<RoleLoginBean> result);
    }
}
