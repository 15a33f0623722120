/*
 * Two calls for a supplier application, each delivering an untyped BaseResult to the same-named
 * mView method on success. appSuppilerApply takes an smsCode argument, but this class neither
 * stores anything from sendSmsCode nor checks call order. The view must therefore supply the code
 * itself.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.mvp.contract.SupplierSettledContract;
import com.mivalio.manager.service.BaseResult;

public class SupplierSettledPersenter extends SupplierSettledContract.Presenter {
    @Override
    public void sendSmsCode(String scene) {
        mModel.sendSmsCode(scene).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.sendSmsCode(baseResult);
            }


        });
    }

    @Override
    public void appSuppilerApply(String supplierName, String contacts, String phone, String smsCode, String businessCredit) {
        mModel.appSuppilerApply(supplierName, contacts, phone, smsCode, businessCredit).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appSuppilerApply(baseResult);
            }


        });
    }
}
