/*
 * Loads a paged, filtered fan list and saves a note for a user, forwarding each successful result
 * to the view.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.FanList;
import com.mivalio.manager.mvp.contract.FanListContract;
import com.mivalio.manager.service.BaseResult;

public class FanListPersenter extends FanListContract.Presenter {
    @Override
    public void roleFans(String keyword, String level, int page, int pageSize) {
        // keyword, level, page and pageSize go to the model unchanged; page 3 with pageSize 10 is
        // sent as 3 and 10.
        mModel.roleFans(keyword, level, page, pageSize)
                .subscribe(new BaseObserver<BaseResult<FanList>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<FanList> bean) {
                        mView.roleFans(bean);
                    }
                });
    }

    @Override
    public void editUserNote(String porerateNun, String notes) {
        mModel.editUserNote(porerateNun, notes)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult bean) {
                        mView.editUserNote(bean);
                    }
                });
    }
}
