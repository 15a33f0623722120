/*
 * Supports editing an invoice: listing used invoices page by page, saving edited invoice fields
 * and updating the apply order. Each request comes from ApiRetrofit.getDefault(), is subscribed on
 * the io scheduler and is observed on the Android main thread. The calls are independent, so any
 * need to chain the save and the order update lies with the caller.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.ModifyInvoiceContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModifyInvoiceModel implements ModifyInvoiceContract.Model {

    /**
     * Pages by pageIndex rather than page; the three values go through as given.
     */
    @Override
    public Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int pageIndex, int pageSize, String invoiceOdd) {
        return ApiRetrofit.getDefault().partnerInvoiceList(pageIndex, pageSize, invoiceOdd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * All twelve fields pass through by position. Swapping two String parameters here would still
     * compile and would send the wrong data.
     */
    @Override
    public Observable<BaseResult> partnerEditInvoiceInfo(String id, String billTitle, String taxNum, String companyAddress, String companyPhone, String openingBank,String accountNo, String billType, String mobile, String email, String address,String orderNo) {
        return ApiRetrofit.getDefault().partnerEditInvoiceInfo(id, billTitle, taxNum, companyAddress, companyPhone, openingBank, accountNo, billType, mobile, email, address, orderNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> partnerToupdateApplyOrder(String applyOrderId) {
        return ApiRetrofit.getDefault().partnerToupdateApplyOrder(applyOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
