/*
 * Fetches a page of GoodsActivityListBean data for the given beginTime, endTime, name, current and
 * page, which go to the model unchanged, and hands the successful BaseResult to
 * mView.goodsActivityList.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.GoodsActivityListBean;
import com.mivalio.manager.mvp.contract.ProductAreaContract;
import com.mivalio.manager.service.BaseResult;

public class ProductAreaPresenter extends ProductAreaContract.Presenter {

    @Override
    public void goodsActivityList(String beginTime, String endTime, String name, int current, int page) {
        mModel.goodsActivityList( beginTime,  endTime,  name,  current,  page).subscribe(new BaseObserver<BaseResult<GoodsActivityListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GoodsActivityListBean> baseResult) {
                mView.goodsActivityList(baseResult);
            }
        });
    }
}
