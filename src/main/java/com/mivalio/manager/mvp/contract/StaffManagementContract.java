/*
 * Contract for staff management with five operations: appListStaff, appCusStaff, appChangeStaff,
 * appEditStaff and appJobonoffPartner. The Presenter issues each as a void request, the Model
 * returns a same-named Observable, and the View's callback receives that exact result. Only the
 * two reads carry typed payloads, StaffManagementBean and CusStaffBean; the other three give a raw
 * BaseResult.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.CusStaffBean;
import com.mivalio.manager.bean.StaffManagementBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * 员工管理
 */
public interface StaffManagementContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * A paged list with String filters keyword and isQuote and int pageNum and pageSize, in
         * that order.
         */
        public abstract void appListStaff(String keyword, String isQuote, int pageNum, int pageSize);
        public abstract void appCusStaff(String isQuote);
        /**
         * appChangeStaff and appEditStaff each take three Strings and return a raw BaseResult, so
         * their callbacks get no typed body.
         */
        public abstract void appChangeStaff(String keyword, String isQuote, String inviteCode);
        public abstract void appEditStaff(String phone, String code, String userName);
        public abstract void appJobonoffPartner(String userName, String phone);


    }

    interface Model extends BaseModel {
        Observable<BaseResult<StaffManagementBean>> appListStaff(String keyword, String isQuote, int pageNum, int pageSize);
        Observable<BaseResult<CusStaffBean>> appCusStaff(String isQuote);
        Observable<BaseResult> appChangeStaff(String keyword, String isQuote, String inviteCode);
        Observable<BaseResult> appEditStaff(String phone, String code, String userName);
        Observable<BaseResult> appJobonoffPartner(String phone, String code);

    }

    interface View extends BaseView {

        void appListStaff(BaseResult<StaffManagementBean> data);
        void appCusStaff(BaseResult<CusStaffBean> data);
        void appChangeStaff(BaseResult data);
        void appEditStaff(BaseResult data);
        void appJobonoffPartner(BaseResult data);

    }

}
