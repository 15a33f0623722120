/*
 * Supplies the consultation-detail screen with its service calls. These cover two detail views,
 * sale actions (cancel, quote again, reset price), a chat-contact request, quotation and
 * sent-quote logs, the quote detail and bill info. Every method builds its Observable identically:
 * it takes the service from ApiRetrofit.getDefault(), subscribes on the io scheduler and observes
 * on the Android main thread. The class holds no fields, so nothing links one call to the next
 * beyond the ids the caller passes.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.bean.ConsultDetailBean;
import com.mivalio.manager.bean.QuotationLoBean;
import com.mivalio.manager.bean.SalConsultDetailBean;
import com.mivalio.manager.bean.SendQuoteLogBean;
import com.mivalio.manager.mvp.contract.ConsultDetailContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ConsultDetailModel implements ConsultDetailContract.Model {

    /**
     * Returns ConsultDetailBean. salConsultDetail takes the same kind of id but produces a
     * different bean, so the caller must choose the right variant for the record.
     */
    @Override
    public Observable<BaseResult<ConsultDetailBean>> docConsultDetail(String id) {
        return ApiRetrofit.getDefault()
                .docConsultDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BaseResult<SalConsultDetailBean>> salConsultDetail(String id) {
        return ApiRetrofit.getDefault()
                .salConsultDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Cancel, quote-again, wechat and reset-price all return an untyped BaseResult, so success can
     * only be read from the envelope.
     */
    @Override
    public Observable<BaseResult> appCancelSale(String id) {
        return ApiRetrofit.getDefault()
                .appCancelSale(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BaseResult> appQuoteAgainSale(String id) {
        return ApiRetrofit.getDefault()
                .appQuoteAgainSale(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BaseResult> appAskWechat(String id) {
        return ApiRetrofit.getDefault()
                .appAskWechat(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * The log arrives as a List inside BaseResult and may be empty. No empty handling happens
     * here.
     */
    @Override
    public Observable<BaseResult<List<QuotationLoBean>>> appQuotationLog(String id) {
        return ApiRetrofit.getDefault()
                .appQuotationLog(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Returns an untyped BaseResult, so any detail payload is not mapped to a bean by this
     * signature.
     */
    @Override
    public Observable<BaseResult>  quoteDetail(String purid) {
        return ApiRetrofit.getDefault()
                .quoteDetail(purid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Same shape as appQuotationLog but typed to SendQuoteLogBean, giving the log of sent quotes
     * for the id.
     */
    @Override
    public Observable<BaseResult<List<SendQuoteLogBean>>>  appSendQuoteLog(String id) {
        return ApiRetrofit.getDefault()
                .appSendQuoteLog(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<BaseResult> appResetPrice(String id) {
        return ApiRetrofit.getDefault()
                .appResetPrice(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * type, id and status are three Strings forwarded in that order. DocumentDetailsModel.billInfo
     * wraps the same service call with the same arguments.
     */
    @Override
    public Observable<BaseResult<BillInfoBean>> billInfo(String type,String id,String status) {
        return ApiRetrofit.getDefault()
                .billInfo(type,id,status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
