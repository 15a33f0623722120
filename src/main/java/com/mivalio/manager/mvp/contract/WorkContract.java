package com.mivalio.manager.mvp.contract;

import com.mivalio.manager.base.BaseModel;
import com.mivalio.manager.base.BasePresenter;
import com.mivalio.manager.base.BaseView;
import com.mivalio.manager.bean.BasenumPurorderBean;
import com.mivalio.manager.bean.SlaePlatformBean;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.Observable;

/**
 * Declares the contract for two parameterless requests whose typed results feed matching View
 * callbacks. The Presenter mirrors the Model method names, and BasePresenter binds it to this View
 * and Model.
 */
public interface WorkContract {

    interface View extends BaseView {

        void appBasenumPurorder(BaseResult<BasenumPurorderBean> data);

        /**
         * Receives the SlaePlatformBean payload emitted by Model.slaePlatform.
         */
        void slaePlatform(BaseResult<SlaePlatformBean> data);
    }

    interface Model extends BaseModel {

        Observable<BaseResult<BasenumPurorderBean>> appBasenumPurorder();

        Observable<BaseResult<SlaePlatformBean>> slaePlatform();
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appBasenumPurorder();

        public abstract void slaePlatform();
    }

}
