/*
 * Contract for the order-detail screen with nine operations. They load the detail, push, delete
 * and verify the order, start an e-signature, upload contract files, list express companies,
 * submit logistics and load billing info. For each, the Presenter has a void request and the Model
 * a same-named method returning an Observable of BaseResult. The View has a callback taking
 * exactly that result type. The Model declares its methods in a different order from the
 * Presenter, which is harmless because Java matches methods by name and signature.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.BillInfoBean;
import com.mivalio.manager.bean.DetailsaleBean;
import com.mivalio.manager.bean.ExpressCompanyBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 订单详情
 */
public interface SalesOrderDetailsContract {

    abstract class Presenter extends BasePresenter<View, Model> {
            public abstract void appDetailsale(String isQuote);
            public abstract void appPushSale(String isSign);
            public abstract void appSaleDel(String isQuote);
            /**
             * appVerifySale takes a prebuilt OkHttp RequestBody, so the caller fixes the body's
             * content and media type before calling.
             */
            public abstract void appVerifySale(RequestBody body);
            /**
             * toEsign takes five Strings in this order: orderId, signerName, signerPhone,
             * signerIdCard and signType. Its result carries a ToEsignBean.
             */
            public abstract void toEsign( String orderId,  String signerName,   String signerPhone,   String signerIdCard,   String signType);
            /**
             * contractPictures, attachments and contractAttachments are each a single String, not
             * a list; the upload yields a WordResultBean.
             */
            public abstract void upfileContract( String orderId,  String contractPictures,  String attachments,  String contractAttachments);
            public abstract void getExpressCompany();
            /**
             * consultLogistics takes eight Strings, weight included, so any numeric value is
             * formatted by the caller; its result is a raw BaseResult.
             */
            public abstract void consultLogistics(String orderId, String expressNo,  String expressName, String logisticsCompanyId,  String weight,
                                                  String weightUnit,  String contactName, String contactPhone);
            /**
             * billInfo needs three ids at once, orderId, consultId and saleId, and returns a
             * BillInfoBean.
             */
            public abstract void billInfo(String orderId, String consultId, String saleId);

    }

    interface Model extends BaseModel {
            Observable<BaseResult<DetailsaleBean>> appDetailsale(String isQuote);

            Observable<BaseResult> appPushSale(String isSign);

            Observable<BaseResult> appSaleDel(String isQuote);

            Observable<BaseResult> appVerifySale(RequestBody body);

            Observable<BaseResult> consultLogistics(String orderId, String expressNo,  String expressName, String logisticsCompanyId,  String weight,
                                                    String weightUnit,  String contactName, String contactPhone);

            /**
             * getExpressCompany is the only call here with no arguments and the only one whose
             * payload is a List, of ExpressCompanyBean.
             */
            Observable<BaseResult<List<ExpressCompanyBean>>> getExpressCompany();

            Observable<BaseResult<BillInfoBean>>billInfo(String orderId, String consultId, String saleId);

            Observable<BaseResult<ToEsignBean>> toEsign( String orderId,  String signerName,   String signerPhone,   String signerIdCard,   String signType);

            Observable<BaseResult<WordResultBean>> upfileContract( String orderId,  String contractPictures,  String attachments,  String contractAttachments);

    }

    interface View extends BaseView {

        void appDetailsale(BaseResult<DetailsaleBean> data);

        void appPushSale(BaseResult data);

        void appSaleDel(BaseResult data);

        void appVerifySale(BaseResult data);

        void consultLogistics(BaseResult data);

        void getExpressCompany(BaseResult<List<ExpressCompanyBean>> data);

        void billInfo(BaseResult<BillInfoBean> data);

        void toEsign(BaseResult<ToEsignBean> data);

        void upfileContract(BaseResult<WordResultBean> data);

    }

}
