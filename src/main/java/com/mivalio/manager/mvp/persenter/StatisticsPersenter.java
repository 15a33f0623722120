/*
 * Presenter for statistics. Two report queries share one argument list and one StatisticsBean
 * result, and two parameterless calls load partner lists as List<AllsalerPartnerBean>. Each method
 * forwards to the same-named mModel method and, on success, hands the BaseResult to the same-named
 * mView method. Because the paired methods share result types, the view knows which report or list
 * arrived only from the callback that fires.
 */
package com.mivalio.manager.mvp.persenter;

import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.AllsalerPartnerBean;
import com.mivalio.manager.bean.StatisticsBean;
import com.mivalio.manager.mvp.contract.StatisticsContract;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

public class StatisticsPersenter extends StatisticsContract.Presenter {


    /**
     * All ten arguments go to the model in order, including timeChoose alongside startDate and
     * endDate. This presenter does not decide which of them takes effect.
     */
    @Override
    public void appStaticsSale(String attriName, String timeChoose,String startDate,String endDate,String partnerId,String goodsId,String brandId,String releaseNo,int page,int pageSize) {
        mModel.appStaticsSale(attriName,timeChoose,startDate,endDate,partnerId,goodsId,brandId,releaseNo,page,pageSize).subscribe(new BaseObserver<BaseResult<StatisticsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<StatisticsBean> statisticsBeanBaseResult) {
                mView.appStaticsSale(statisticsBeanBaseResult);
            }


        });
    }

    @Override
    public void appStaticsPurorder(String attriName, String timeChoose,String startDate,String endDate,String partnerId,String goodsId,String brandId,String releaseNo,int page,int pageSize) {
        mModel.appStaticsPurorder(attriName,timeChoose,startDate,endDate,partnerId,goodsId,brandId,releaseNo,page,pageSize).subscribe(new BaseObserver<BaseResult<StatisticsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<StatisticsBean> statisticsBeanBaseResult) {
                mView.appStaticsPurorder(statisticsBeanBaseResult);
            }


        });
    }

    @Override
    public void appAllsalerPartner() {
        mModel.appAllsalerPartner().subscribe(new BaseObserver<BaseResult<List<AllsalerPartnerBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AllsalerPartnerBean>> listBaseResult) {
                mView.appAllsalerPartner(listBaseResult);
            }


        });
    }

    /**
     * This returns the same list type as appAllsalerPartner but delivers it to a separate view
     * callback.
     */
    @Override
    public void appAllpurPartner() {
        mModel.appAllpurPartner().subscribe(new BaseObserver<BaseResult<List<AllsalerPartnerBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AllsalerPartnerBean>> listBaseResult) {
                mView.appAllpurPartner(listBaseResult);
            }


        });
    }
}
