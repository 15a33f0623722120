/*
 * Connects the address screen to its model for listing, adding, editing and deleting addresses.
 * Each method subscribes once to the model's Observable with a BaseObserver and, on success,
 * forwards the raw BaseResult to the view method of the same name. The class holds no state of its
 * own beyond the inherited mModel and mView.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.AddressListBean;
import com.mivalio.manager.mvp.contract.Addresscontract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class AddressPresenter extends Addresscontract.Presenter {
    @Override
    public void addressList() {
        mModel.addressList().subscribe(new BaseObserver<BaseResult<List<AddressListBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AddressListBean>> o) {
                mView.addressList(o);
            }
        });
    }

    @Override
    public void addAddress(String addres, String isDefault, String consignee, String mobile, String province, String city, String district) {
        // isDefault is a String passed straight through, so this class does not check which values
        // are accepted.
        mModel.addAddress(addres, isDefault, consignee, mobile, province, city, district).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.addAddress(o);
            }
        });
    }

    @Override
    public void updateAddress(String addres, String id, String isDefault, String consignee, String mobile, String province, String city, String district) {
        // Takes the same fields as addAddress plus id, which picks the address to change. The
        // argument order must match the model signature, where id comes second.
        mModel.updateAddress(addres, id, isDefault, consignee, mobile, province, city, district).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.updateAddress(o);
            }
        });
    }

    @Override
    public void delAddress(String id) {
        mModel.delAddress(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult o) {
                mView.delAddress(o);
            }
        });
    }
}
