/*
 * Requests one page of non-standard invoice orders and, once BaseObserver reports success, hands
 * the BaseResult<OrderInvoiceBean> to the view unread. There are no filters besides paging, and
 * the caller tracks which page it wants.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.OrderInvoiceBean;
import com.mivalio.manager.mvp.contract.OrderInvoiceContract;
import com.mivalio.manager.service.BaseResult;

public class OrderInvoicePersenter extends OrderInvoiceContract.Presenter {
    @Override
    public void partnerNonStandardList(int pageNum, int pageSize) {
        mModel.partnerNonStandardList(pageNum, pageSize)
                .subscribe(new BaseObserver<BaseResult<OrderInvoiceBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<OrderInvoiceBean> result) {
                        mView.partnerNonStandardList(result);
                    }
                });
    }
}
