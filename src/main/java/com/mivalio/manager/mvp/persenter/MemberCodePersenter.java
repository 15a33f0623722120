/*
 * Requests member QR code data with no arguments and passes the successful BaseResult<QrCodeBean>
 * to the view's qrCode; only the success path is overridden, so other outcomes are left to
 * BaseObserver.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.QrCodeBean;
import com.mivalio.manager.mvp.contract.MemberCodeContract;
import com.mivalio.manager.service.BaseResult;

public class MemberCodePersenter extends MemberCodeContract.Presenter {
    @Override
    public void qrCode() {

        mModel.qrCode()
                .subscribe(new BaseObserver<BaseResult<QrCodeBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<QrCodeBean> bean) {
                        mView.qrCode(bean);
                    }
                });
    }
}
