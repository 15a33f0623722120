/*
 * Serves the consultation detail screen. Each of its ten methods passes an id to the mModel
 * request of the same name, and billInfo also passes a type and a number. Each then subscribes a
 * BaseObserver and gives the result to the matching view method from onHandleSuccess. Calls are
 * independent of one another, and nothing here stores their results.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.bean.ConsultDetailBean;
import com.mivalio.manager.bean.QuotationLoBean;
import com.mivalio.manager.bean.SalConsultDetailBean;
import com.mivalio.manager.bean.SendQuoteLogBean;
import com.mivalio.manager.mvp.contract.ConsultDetailContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class ConsultDetailPersenter extends ConsultDetailContract.Presenter {
    @Override
    public void docConsultDetail(String id) {
        // The doc and sal variants take the same kind of id but fetch different beans,
        // ConsultDetailBean and SalConsultDetailBean, and report to different view methods.
        mModel.docConsultDetail(id).subscribe(new BaseObserver<BaseResult<ConsultDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ConsultDetailBean> data) {
                mView.docConsultDetail(data);
            }
        });
    }

    @Override
    public void salConsultDetail(String id) {
        mModel.salConsultDetail(id).subscribe(new BaseObserver<BaseResult<SalConsultDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<SalConsultDetailBean> data) {
                mView.salConsultDetail(data);
            }
        });
    }

    @Override
    public void appCancelSale(String id) {
        // Action calls such as this one use a raw BaseResult, so the view learns only the
        // wrapper's contents, not a typed payload.
        mModel.appCancelSale(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appCancelSale(data);
            }
        });
    }

    @Override
    public void appQuoteAgainSale(String id) {
        mModel.appQuoteAgainSale(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appQuoteAgainSale(data);
            }
        });
    }

    @Override
    public void appAskWechat(String id) {
        mModel.appAskWechat(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appAskWechat(data);
            }
        });
    }

    @Override
    public void appQuotationLog(String id) {
        // Returns a List of QuotationLoBean inside the result; the view receives the wrapper as
        // is.
        mModel.appQuotationLog(id).subscribe(new BaseObserver<BaseResult<List<QuotationLoBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<QuotationLoBean>> data) {
                mView.appQuotationLog(data);
            }
        });
    }

    @Override
    public void quoteDetail(String id) {
        // quoteDetail also uses a raw BaseResult even though it fetches a detail, so any payload
        // reaches the view untyped.
        mModel.quoteDetail(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.quoteDetail(data);
            }
        });
    }

    @Override
    public void appSendQuoteLog(String id) {
        // Like appQuotationLog, the payload is a list, here of SendQuoteLogBean.
        mModel.appSendQuoteLog(id).subscribe(new BaseObserver<BaseResult<List<SendQuoteLogBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<SendQuoteLogBean>> data) {
                mView.appSendQuoteLog(data);
            }
        });
    }

    @Override
    public void appResetPrice(String id) {
        mModel.appResetPrice(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult data) {
                mView.appResetPrice(data);
            }
        });
    }

    @Override
    public void billInfo(String id,String type,String number) {
        // The three strings go through in the order id, type, number. Keep that order matching the
        // model's billInfo, since a swap would still compile.
        mModel.billInfo(id,type,number).subscribe(new BaseObserver<BaseResult<BillInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<BillInfoBean> data) {
                mView.billInfo(data);
            }
        });
    }
}
