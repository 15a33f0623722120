/*
 * Backs quote editing with three requests: load contract sale data for a partner manager, create a
 * purchase, and push a purchase by order code. Each calls the model method of the same name and
 * sends only the successful result to the matching view method. Create and push both yield a
 * CreateSaleOrderBean result, and the presenter keeps no state between calls, so the orderCode for
 * a push must come from the caller.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.ContractSaleBean;
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.mvp.contract.EditQuoteContract;
import com.mivalio.manager.service.BaseResult;

public class EditQuotePersenter extends EditQuoteContract.Presenter {
    @Override
    public void appContractSale(String partnerManagerId) {
        mModel.appContractSale(partnerManagerId)
                .subscribe(new BaseObserver<BaseResult<ContractSaleBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ContractSaleBean> bean) {
                        mView.appContractSale(bean);
                    }
                });
    }

    @Override
    public void appCreatePurchase(String text,String prodSpecName,String quotePrice, String quoteStatus, String registrationName, String param6, String accountId,String ifNeedInvoice, String needGuarantee, String param9, String contractName) {
        // All eleven arguments are Strings passed straight through in the same order, so they must
        // match the model signature position for position; a swapped pair such as quotePrice and
        // quoteStatus would compile and send the wrong fields.
        mModel.appCreatePurchase(text,prodSpecName,quotePrice,quoteStatus,registrationName,param6,accountId,ifNeedInvoice,needGuarantee,param9,contractName)
                .subscribe(new BaseObserver<BaseResult<CreateSaleOrderBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<CreateSaleOrderBean> bean) {
                        mView.appCreatePurchase(bean);
                    }
                });
    }

    @Override
    public void appPushPurchase(String orderCode, String ids, String quotePrices, String deliverymentAt,String ifNeedInvoice, String needGuarantee,String param9,String contractName) {
        // The same pass-through rule holds for the eight push fields; ids and quotePrices each
        // travel as one String, and any packing of several values into them is done by the caller.
        mModel.appPushPurchase(orderCode, ids, quotePrices, deliverymentAt,ifNeedInvoice, needGuarantee, param9,contractName)
                .subscribe(new BaseObserver<BaseResult<CreateSaleOrderBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<CreateSaleOrderBean> bean) {
                        mView.appPushPurchase(bean);
                    }
                });
    }
}
