/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to a WeChat API object built
 * here, which dispatches requests to onReq and responses to onResp on this activity. The activity
 * then finishes straight away. Requests are ignored and responses are only logged.
 */
package com.mivalio.manager.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.annotations.Nullable;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private Context mContext;
    private static final String TAG = "WXEntryActivity";

    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享
    /**
     * Opens the shared preferences store named "token" once per activity instance.
     */
    public SPUtils spUtils = SPUtils.getInstance("token");
    private Gson gson = new Gson();
    private String role;

    @Override
    protected void onCreate(@io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        // 将微信回调交给本 Activity 处理，处理后立即关闭
        WXAPIFactory.createWXAPI(WXEntryActivity.this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), WXEntryActivity.this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i(TAG, "onResp:------>");

        // The SDK reports success as errCode 0; any other value is a failure or cancellation code.
        Log.i(TAG, "error_code:---->" + baseResp.errCode);
    }

}
