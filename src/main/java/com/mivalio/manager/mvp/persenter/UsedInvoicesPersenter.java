/*
 * Lists stored invoice details and sends removals. partnerInvoiceList pages with pageNum, pageSize
 * and an invoiceName filter, and partnerDelInfo sends one invoiceId. Each forwards to the
 * same-named mModel method and passes the BaseResult to the same-named mView method, and a removal
 * does not refresh the list here.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.UsedInvoicesContract;
import com.mivalio.manager.service.BaseResult;

public class UsedInvoicesPersenter extends UsedInvoicesContract.Presenter {
    /**
     * Paging arguments come first and invoiceName last, unlike the keyword-first list calls in the
     * other presenters.
     */
    @Override
    public void partnerInvoiceList(int pageNum, int pageSize, String invoiceName) {
        mModel.partnerInvoiceList(pageNum, pageSize, invoiceName).subscribe(new BaseObserver<BaseResult<UsedInvoicesBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<UsedInvoicesBean> listBaseResult) {
                mView.partnerInvoiceList(listBaseResult);
            }


        });
    }

    @Override
    public void partnerDelInfo(String invoiceId) {
        mModel.partnerDelInfo(invoiceId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult listBaseResult) {
                mView.partnerDelInfo(listBaseResult);
            }


        });
    }
}
