/*
 * Invoice setup model for SetUpInvoiceContract. Its one method forwards nine invoice fields
 * unchanged to ApiRetrofit.getDefault() and returns an Observable running on the io pool and
 * emitting on the Android main thread.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.mvp.contract.SetUpInvoiceContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetUpInvoiceModel implements SetUpInvoiceContract.Model{
    @Override
    public Observable<BaseResult> partnerAddInvoiceInfo(String invoicemail, String invoicetitle,String invoicetype,
                                                        String contactphone, String bankname, String banknumber,
                                                        String address, String invoicecode, String invoiceid) {
        // All nine parameters are strings passed by position, so the order here must match the
        // service method exactly.
        return ApiRetrofit.getDefault().partnerAddInvoiceInfo(invoicemail,invoicetitle,invoicetype,contactphone,bankname,banknumber,address,invoicecode,invoiceid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
