/*
 * Defines the MVP triple for address management: add, list, delete and update. Only addressList
 * carries a typed payload, a list of AddressListBean. The other three model calls emit a raw
 * BaseResult, and their View callbacks receive it unchanged.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.AddressListBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface Addresscontract {
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * All parameters are Strings, coordinates included, so the compiler cannot catch a
         * misordered call. Here cName and phone come before addrTag.
         */
        public abstract void addAddress(String longitude, String latitude, String addHtml, String address, String cName, String phone, String addrTag);

        public abstract void addressList();

        public abstract void delAddress(String id);

        /**
         * Orders its parameters differently from addAddress: addrTag and addrId come before cName
         * and phone. Callers must follow this order, not addAddress's.
         */
        public abstract void updateAddress(String longitude, String latitude, String addHtml, String address, String addrTag, String addrId, String cName, String phone);
    }

    interface Model extends BaseModel {
        /**
         * Raw BaseResult with no type argument: the caller gets whatever the result carries,
         * without a typed payload.
         */
        Observable<BaseResult> addAddress(String longitude, String latitude, String addHtml, String address, String cName, String phone, String addrTag);

        Observable<BaseResult<List<AddressListBean>>> addressList();

        Observable<BaseResult> delAddress(String id);

        Observable<BaseResult> updateAddress(String longitude, String latitude, String addHtml, String address, String addrTag, String addrId, String cName, String phone);
    }

    interface View extends BaseView {
        void addAddress(BaseResult result);

        void addressList(BaseResult<List<AddressListBean>> result);

        void delAddress(BaseResult result);

        void updateAddress(BaseResult result);
    }
}
