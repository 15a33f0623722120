/*
 * Loads the change history of one order, given its applyOrderId, and forwards the successful
 * BaseResult wrapping a List<OrderChangeRecordBean> straight to the view. Each call starts a new
 * subscription, and nothing is kept between calls.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.OrderChangeRecordBean;
import com.mivalio.manager.mvp.contract.OrderChangeRecordContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class OrderChangeRecordPersenter extends OrderChangeRecordContract.Presenter {
    @Override
    public void partnerChangeOrder(String applyOrderId) {
        mModel.partnerChangeOrder(applyOrderId)
                .subscribe(new BaseObserver<BaseResult<List<OrderChangeRecordBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<OrderChangeRecordBean>> result) {
                        mView.partnerChangeOrder(result);
                    }
                });
    }
}
