/*
 * Handles three certification requests: adding an account, adding a company account tied to an id,
 * and fetching e-sign partner data. Each calls the matching model method and forwards only the
 * successful result to the view method of the same name. The two account calls share the
 * AddAccountBean result type, so the view tells them apart only by which callback fires.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.AddAccountBean;
import com.mivalio.manager.bean.EsignPartnerBean;
import com.mivalio.manager.mvp.contract.EnterpriseCertificationContract;
import com.mivalio.manager.service.BaseResult;

public class EnterpriseCertificationPersenter extends EnterpriseCertificationContract.Presenter {
    @Override
    public void addAccount(String account, String accountName, String phone) {
        mModel.addAccount(account, accountName, phone)
                .subscribe(new BaseObserver<BaseResult<AddAccountBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<AddAccountBean> bean) {
                        mView.addAccount(bean);
                    }
                });
    }

    @Override
    public void addCompanyAccount(String account, String accountName, String phone, String id) {
        // Differs from addAccount only by the extra id, which goes to the model last.
        mModel.addCompanyAccount(account, accountName, phone, id)
                .subscribe(new BaseObserver<BaseResult<AddAccountBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<AddAccountBean> bean) {
                        mView.addCompanyAccount(bean);
                    }
                });
    }

    @Override
    public void appEsignPartner() {
        // Has no parameters; each call starts a new request and leads to a new view callback on
        // success.
        mModel.appEsignPartner()
                .subscribe(new BaseObserver<BaseResult<EsignPartnerBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<EsignPartnerBean> bean) {
                        mView.appEsignPartner(bean);
                    }
                });
    }
}
