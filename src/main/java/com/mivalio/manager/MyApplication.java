/*
 * Sets up process-wide state once the application is created: it stores itself for getInstance,
 * initialises the utility library with this context, and creates and registers the WeChat API
 * object held in the static api field.
 */
package com.mivalio.manager;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static IWXAPI api;
    private static MyApplication instance;
    /** 网络错误页已打开：失败的请求不再另开一个（重试时清除） */
    public boolean netError;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
