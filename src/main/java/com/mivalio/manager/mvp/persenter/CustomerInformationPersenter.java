/*
 * Adds or edits a customer contact. Both methods pass the contact fields to mModel and forward the
 * raw BaseResult from onHandleSuccess to the matching view method.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.mvp.contract.CustomerInformationContract;
import com.mivalio.manager.service.BaseResult;

public class CustomerInformationPersenter extends CustomerInformationContract.Presenter {
    @Override
    public void appAddCustomerPartner(String contactUnit, String contactPhone, String contactAddress,
                                      String contactName, String contactEmail, String remarkCustomer, String role) {
        // Seven strings go by position, so their order must match the model's
        // appAddCustomerPartner. The presenter does not check any of them for null or empty
        // values.
        mModel.appAddCustomerPartner(contactUnit, contactPhone, contactAddress, contactName, contactEmail, remarkCustomer, role).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appAddCustomerPartner(data);
            }
        });
    }

    @Override
    public void appEditCustomerPartner(String contactUnit, String contactPhone, String contactAddress,
                                       String contactName, String contactEmail, String remarkCustomer, String role, String customerId) {
        // Takes the same seven fields as adding, plus customerId last to name the record being
        // edited.
        mModel.appEditCustomerPartner(contactUnit, contactPhone, contactAddress, contactName, contactEmail, remarkCustomer, role, customerId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appEditCustomerPartner(data);
            }
        });
    }
}
