/*
 * Loads two paged lists for a startTime to endTime range, InquiryManagementBean data through
 * consultList and ListSaleBean data through appListSale. Both pass their arguments to the model
 * unchanged and give the successful BaseResult to the view method of the same name.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.InquiryManagementBean;
import com.mivalio.manager.bean.ListSaleBean;
import com.mivalio.manager.mvp.contract.SalesManagementContract;
import com.mivalio.manager.service.BaseResult;

public class SalesManagementPersenter extends SalesManagementContract.Presenter{


    @Override
    public void consultList(String startTime, String endTime, int current, int page) {
        mModel.consultList(startTime,  endTime,  current,  page).subscribe(new BaseObserver<BaseResult<InquiryManagementBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<InquiryManagementBean> inquiryManagementBeanBaseResult) {
                 mView.consultList(inquiryManagementBeanBaseResult);
            }
        });
    }

    /**
     * This call takes the same four arguments as consultList but reaches a different model method
     * and view callback, so the two lists load and report on their own.
     */
    @Override
    public void appListSale(String startTime, String endTime, int current, int page) {
        mModel.appListSale(  startTime,  endTime,  current,  page).subscribe(new BaseObserver<BaseResult<ListSaleBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ListSaleBean> listSaleBeanBaseResult) {
                mView.appListSale(listSaleBeanBaseResult);
            }
        });
    }
}
