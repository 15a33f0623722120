/*
 * Serves the edit-quote flow: it loads a sale contract, creates a purchase, and pushes a purchase.
 * Every method takes the service from ApiRetrofit.getDefault(), runs the request on the io
 * scheduler and returns results on the Android main thread. No state is kept, so ids from one
 * response must be passed by the caller into the next request.
 */
package com.mivalio.manager.mvp.model;

import com.mivalio.manager.bean.ContractSaleBean;
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.mvp.contract.EditQuoteContract;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditQuoteModel implements EditQuoteContract.Model {


    /**
     * Returns ContractSaleBean for the given id, wrapped in BaseResult.
     */
    @Override
    public Observable<BaseResult<ContractSaleBean>> appContractSale(String id) {
        return ApiRetrofit.getDefault()
                .appContractSale(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }



    /**
     * Eleven String arguments are passed positionally, with supplier fields first, then customer
     * fields, then saleid and userids. Since every argument is a String, a misordered call
     * compiles without error.
     */
    @Override
    public Observable<BaseResult<CreateSaleOrderBean>> appCreatePurchase(String source, String supplier, String supplier_contacts_id, String supplier_file_url, String supplier_type, String customer, String customer_contacts_id, String customer_file_url, String customer_type, String saleid, String userids) {
        return ApiRetrofit.getDefault()
                .appCreatePurchase(source, supplier, supplier_contacts_id, supplier_file_url, supplier_type, customer, customer_contacts_id, customer_file_url, customer_type, saleid, userids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Shares the CreateSaleOrderBean result type with appCreatePurchase but takes a purchase id
     * and remark. It sends only the customer value, not the customer contact, file or type fields.
     */
    @Override
    public Observable<BaseResult<CreateSaleOrderBean>> appPushPurchase(String source, String purchase, String supplier, String supplier_contacts_id, String supplier_file_url, String supplier_type, String customer, String remark) {
        return ApiRetrofit.getDefault()
                .appPushPurchase(source, purchase, supplier, supplier_contacts_id, supplier_file_url, supplier_type, customer, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


}
