/*
 * Drives identity selection and role login. Each method forwards its arguments to the mModel call
 * of the same name, subscribes a BaseObserver, and in onHandleSuccess passes the result wrapper
 * straight to the view method of the same name. Both roleLogin and roleSuperLogin deliver a
 * RoleLoginBean, so the view can treat the two login paths alike. The class holds no state of its
 * own; mModel and mView are inherited and must be attached first.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.IdentityBean;
import com.mivalio.manager.bean.RoleInfoBean;
import com.mivalio.manager.bean.RoleLoginBean;
import com.mivalio.manager.bean.SuperListBean;
import com.mivalio.manager.mvp.contract.ChooseIdentityContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class ChooseIdentityPersenter extends ChooseIdentityContract.Presenter {

    @Override
    public void roleList(String phone) {
        // The payload is a List of IdentityBean. The view receives the whole BaseResult, so an
        // empty or null list is left to the view to handle.
        mModel.roleList(phone).subscribe(new BaseObserver<BaseResult<List<IdentityBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<IdentityBean>> data) {
                mView.roleList(data);
            }
        });
    }

    @Override
    public void roleLogin(String phone, String role, String type, String sys) {
        // Four positional strings are passed; keep their order matching the model's roleLogin,
        // since a swap would still compile.
        mModel.roleLogin(phone, role, type, sys).subscribe(new BaseObserver<BaseResult<RoleLoginBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<RoleLoginBean> data) {
                mView.roleLogin(data);
            }
        });
    }

    @Override
    public void roleInfo() {
        mModel.roleInfo().subscribe(new BaseObserver<BaseResult<RoleInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<RoleInfoBean> data) {
                mView.roleInfo(data);
            }
        });
    }

    @Override
    public void appUnbundPartner() {
        mModel.appUnbundPartner().subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appUnbundPartner(data);
            }
        });
    }

    @Override
    public void roleSuperList() {
        mModel.roleSuperList().subscribe(new BaseObserver<BaseResult<SuperListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<SuperListBean> data) {
                mView.roleSuperList(data);
            }
        });
    }

    @Override
    public void roleSuperLogin(String token) {
        mModel.roleSuperLogin(token).subscribe(new BaseObserver<BaseResult<RoleLoginBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<RoleLoginBean> data) {
                mView.roleSuperLogin(data);
            }
        });
    }
}
