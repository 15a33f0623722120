/*
 * Asks the model for payment details of one purchase order by purorderId and, on success, hands
 * the whole BaseResult<PaydeatilBean> to mView.appPaydeatilPurorder unchanged; anything other than
 * success is left to BaseObserver.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.PaydeatilBean;
import com.mivalio.manager.mvp.contract.PayBillsContract;
import com.mivalio.manager.service.BaseResult;

public class PayBillsPersenter extends PayBillsContract.Presenter{


    @Override
    public void appPaydeatilPurorder(String purorderId) {
        mModel.appPaydeatilPurorder(purorderId).subscribe(new BaseObserver<BaseResult<PaydeatilBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<PaydeatilBean> paydeatilBeanBaseResult) {
                 mView.appPaydeatilPurorder(paydeatilBeanBaseResult);
            }
        });
    }

}
