/*
 * Loads one page of the discount list. discountsList forwards page and pageSize to mModel
 * unchanged, with no range check, and the BaseObserver hands the resulting BaseResult of
 * DiscountsListBean to the view.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.DiscountsListBean;
import com.mivalio.manager.mvp.contract.DiscountAreaContract;
import com.mivalio.manager.service.BaseResult;

public class DiscountAreaPersenter extends DiscountAreaContract.Presenter {
    @Override
    public void discountsList(int page,int pageSize) {
        mModel.discountsList(page,pageSize).subscribe(new BaseObserver<BaseResult<DiscountsListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DiscountsListBean> data) {
                mView.discountsList(data);
            }
        });
    }
}
