/*
 * Fetches the customer list. roleCustomer asks mModel, and the BaseObserver's onHandleSuccess
 * passes the BaseResult holding a List of RoleCustomerBean straight to the view's roleCustomer,
 * keeping no copy here.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.mvp.contract.CustomerManagementContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class CustomerManagementPersenter extends CustomerManagementContract.Presenter {
    @Override
    public void roleCustomer() {
        mModel.roleCustomer().subscribe(new BaseObserver<BaseResult<List<RoleCustomerBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<RoleCustomerBean>> data) {
                mView.roleCustomer(data);
            }
        });
    }
}
