/*
 * Declares the contract for sales and purchase-order statistics and the two partner lists,
 * grouping View, Model and Presenter under one interface. Each of the four operations has the same
 * name in all three nested types. The Presenter and Model versions take identical parameters, and
 * the Model returns an Observable of the exact BaseResult type that the matching View method
 * accepts. Because Presenter extends BasePresenter with this View and Model, any implementation is
 * tied to these two nested interfaces.
 */
package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.AllsalerPartnerBean;
import com.mivalio.manager.bean.StatisticsBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface StatisticsContract {

    interface View extends BaseView {

        /**
         * Sales and purchase-order statistics both arrive as StatisticsBean, so one bean type
         * serves both callbacks.
         */
        void appStaticsSale(BaseResult<StatisticsBean> data);
        void appStaticsPurorder(BaseResult<StatisticsBean> data);
        void appAllsalerPartner(BaseResult<List<AllsalerPartnerBean>> data);
        void appAllpurPartner(BaseResult<List<AllsalerPartnerBean>> data);

    }

    interface Model extends BaseModel {

        /**
         * Eight string filters and the trailing ints pagez and range are positional, so a swapped
         * string argument still compiles.
         */
        Observable<BaseResult<StatisticsBean>> appStaticsSale(String timetype, String year, String month, String date,String weeks,
                                                              String starttime,String endtime,String partnerid,int pagez,int range);

        Observable<BaseResult<StatisticsBean>> appStaticsPurorder(String timetype, String year, String month, String date,String weeks,
                                                                  String starttime,String endtime,String partnerid,int pagez,int range);

        /**
         * Neither partner query takes arguments, and both yield a list of the same
         * AllsalerPartnerBean type.
         */
        Observable<BaseResult<List<AllsalerPartnerBean>>> appAllsalerPartner();

        Observable<BaseResult<List<AllsalerPartnerBean>>> appAllpurPartner();
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appStaticsSale(String timetype, String year, String month, String date,String weeks,
                                            String starttime,String endtime,String partnerid,int pagez,int range);

        public  abstract void appStaticsPurorder(String timetype, String year, String month, String date,String weeks,
                                                 String starttime,String endtime,String partnerid,int pagez,int range);

        public abstract void appAllsalerPartner();

        public abstract void appAllpurPartner();
    }
}
