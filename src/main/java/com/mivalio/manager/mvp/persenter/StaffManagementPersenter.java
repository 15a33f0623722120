/*
 * Presenter for staff management. It pages through staff, loads one staff member's details, and
 * sends change, edit and job-status requests. Each method forwards its arguments to the same-named
 * mModel method and, on success, gives the result to the same-named mView method. The write calls
 * return an untyped BaseResult, and none of them reloads the list, so the view must call
 * appListStaff again to show changes.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.CusStaffBean;
import com.mivalio.manager.bean.StaffManagementBean;
import com.mivalio.manager.mvp.contract.StaffManagementContract;
import com.mivalio.manager.service.BaseResult;

public class StaffManagementPersenter extends StaffManagementContract.Presenter {
    @Override
    public void appListStaff(String keyword,String staffStatus,int pageNum,int pageSize) {
        mModel.appListStaff(keyword,staffStatus,pageNum,pageSize).subscribe(new BaseObserver<BaseResult<StaffManagementBean>>() {
            // Despite the parameter's name, this holds the BaseResult<StaffManagementBean> page of
            // staff.
            @Override
            protected void onHandleSuccess(BaseResult<StaffManagementBean> companyInfoBeanBaseResult) {
                mView.appListStaff(companyInfoBeanBaseResult);
            }


        });
    }

    @Override
    public void appCusStaff(String staffId) {
        mModel.appCusStaff(staffId).subscribe(new BaseObserver<BaseResult<CusStaffBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CusStaffBean> companyInfoBeanBaseResult) {
                mView.appCusStaff(companyInfoBeanBaseResult);
            }


        });
    }

    /**
     * staffId and targetStaffId are both plain Strings, so passing them in reverse compiles and
     * sends them the wrong way round. type is forwarded without any check.
     */
    @Override
    public void appChangeStaff(String staffId, String targetStaffId, String type) {
        mModel.appChangeStaff(staffId, targetStaffId, type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appChangeStaff(baseResult);
            }


        });
    }

    @Override
    public void appEditStaff(String staffId, String staffName, String staffPhone) {
        mModel.appEditStaff(staffId, staffName, staffPhone).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appEditStaff(baseResult);
            }


        });
    }

    @Override
    public void appJobonoffPartner(String staffCode, String jobStatus) {
        mModel.appJobonoffPartner(staffCode, jobStatus).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appJobonoffPartner(baseResult);
            }


        });
    }
}
