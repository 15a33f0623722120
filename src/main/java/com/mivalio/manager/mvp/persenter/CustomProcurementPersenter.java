/*
 * Supports the custom procurement form. customizeBase loads base options, upfileContract sends a
 * contract file's details, and customizeCreate submits a prebuilt RequestBody. Each result goes
 * from the BaseObserver's onHandleSuccess to the view method of the same name, and the presenter
 * keeps nothing between the three calls.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.CustomizeBaseBean;
import com.mivalio.manager.bean.CustomizeCreate;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.mvp.contract.CustomProcurementContract;
import com.mivalio.manager.service.BaseResult;

import okhttp3.RequestBody;

public class CustomProcurementPersenter extends CustomProcurementContract.Presenter {
    @Override
    public void customizeBase() {
        mModel.customizeBase().subscribe(new BaseObserver<BaseResult<CustomizeBaseBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CustomizeBaseBean> data) {
                mView.customizeBase(data);
            }
        });
    }

    @Override
    public void upfileContract(String customizeContract, String type, String name, String path) {
        // The four strings customizeContract, type, name and path are passed by position. Keep
        // them in the model's order, because a swap still compiles.
        mModel.upfileContract(customizeContract,type,name,path).subscribe(new BaseObserver<BaseResult<WordResultBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<WordResultBean> data) {
                mView.upfileContract(data);
            }
        });
    }

    @Override
    public void customizeCreate(RequestBody body) {
        mModel.customizeCreate(body).subscribe(new BaseObserver<BaseResult<CustomizeCreate>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CustomizeCreate> data) {
                mView.customizeCreate(data);
            }
        });
    }
}
