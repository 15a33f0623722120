// Stand-in for the KJT aggregate payment SDK (com.kjtpay.sdk.aggregate), which no registry serves: the
// payment service is not part of this build, so every payment request is answered as not paid.
package com.kjtpay.sdk.aggregate;

import android.app.Activity;

public class KjtPayManager {
    /** Set by tests only: when true, payment requests are answered as paid. */
    public static boolean answerPaidForTests;

    private static final KjtPayManager INSTANCE = new KjtPayManager();

    private KjtPayManager() {
    }

    public static KjtPayManager getInstance() {
        return INSTANCE;
    }

    public void openAlipay(Activity activity, String payToken, long outTradeNo, KjtOnAlipayCallback callback) {
        if (answerPaidForTests) {
            callback.onSuccess();
        } else {
            callback.onError("UNPAID", "支付服务不可用，未支付");
        }
    }
}
