/*
 * Presenter for promotion data. promoteVisitor pages through visitors for a time choice or a start
 * and end date, and promoteList pages through entries for one goodsSpuId. Each forwards its
 * arguments in order to the same-named mModel method and, on success, passes the BaseResult to the
 * same-named mView method.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.PromotionListBean;
import com.mivalio.manager.bean.VisitorListBean;
import com.mivalio.manager.mvp.contract.VisitorListContract;
import com.mivalio.manager.service.BaseResult;

public class VisitorListPersenter extends VisitorListContract.Presenter {

    @Override
    public void promoteVisitor(String timeChoose,String startDate,String endDate,int page ,int pageSize) {
        mModel.promoteVisitor(timeChoose,startDate,endDate,page,pageSize).subscribe(new BaseObserver<BaseResult<VisitorListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<VisitorListBean> listBaseResult) {
                mView.promoteVisitor(listBaseResult);
            }


        });
    }

    /**
     * pageNum and pageSize are forwarded as given, with no bounds check.
     */
    @Override
    public void promoteList(String goodsSpuId, int pageNum, int pageSize) {
        mModel.promoteList(goodsSpuId,pageNum,pageSize).subscribe(new BaseObserver<BaseResult<PromotionListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<PromotionListBean> listBaseResult) {
                mView.promoteList(listBaseResult);
            }


        });
    }
}
