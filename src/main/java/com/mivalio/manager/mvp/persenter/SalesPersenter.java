/*
 * Presenter that loads partner contract lists. appContractSalePartner and appContractPurPartner
 * pass the same filter and paging arguments to their mModel counterparts, and on success each
 * hands a BaseResult<SalesContractBean> to its matching mView callback. Both results share one
 * bean type, so the view can tell them apart only by which callback fires.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.SalesContractBean;
import com.mivalio.manager.mvp.contract.SalesContract;
import com.mivalio.manager.service.BaseResult;

public class SalesPersenter extends SalesContract.Presenter {
    /**
     * page and pageSize are forwarded as given, with no range check or default applied here.
     */
    @Override
    public void appContractSalePartner(String partnerName,String status,int page,int pageSize) {
        mModel.appContractSalePartner(partnerName,status,page,pageSize).subscribe(new BaseObserver<BaseResult<SalesContractBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<SalesContractBean> salesContractBeanBaseResult) {
                mView.appContractSalePartner(salesContractBeanBaseResult);
            }


        });
    }

    @Override
    public void appContractPurPartner(String partnerName,String status,int page,int pageSize) {
        mModel.appContractPurPartner(partnerName,status,page,pageSize).subscribe(new BaseObserver<BaseResult<SalesContractBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<SalesContractBean> salesContractBeanBaseResult) {
                mView.appContractPurPartner(salesContractBeanBaseResult);
            }


        });
    }
}
