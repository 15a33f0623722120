/*
 * Feeds the inquiry creation screen. orderContractInfo looks up contract data by enquiryCode, and
 * appDirectSale fetches direct sale data with no arguments. In both, the BaseObserver's
 * onHandleSuccess passes the BaseResult straight to the view method of the same name.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.DirectSaleBean;
import com.mivalio.manager.bean.OrderContractInfoBean;
import com.mivalio.manager.mvp.contract.CreateInquiryContract;
import com.mivalio.manager.service.BaseResult;

public class CreateInquiryPersenter extends CreateInquiryContract.Presenter {
    @Override
    public void orderContractInfo(String enquiryCode) {
        // enquiryCode is forwarded without checks, so handling of null or empty values rests with
        // the model.
        mModel.orderContractInfo(enquiryCode).subscribe(new BaseObserver<BaseResult<OrderContractInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderContractInfoBean> data) {
                mView.orderContractInfo(data);
            }
        });
    }

    @Override
    public void appDirectSale() {
        mModel.appDirectSale().subscribe(new BaseObserver<BaseResult<DirectSaleBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DirectSaleBean> data) {
                mView.appDirectSale(data);
            }
        });
    }
}
