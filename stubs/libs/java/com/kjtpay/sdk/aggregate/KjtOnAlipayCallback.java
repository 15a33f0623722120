// Stand-in for the KJT aggregate payment SDK (com.kjtpay.sdk.aggregate), which no registry serves: the
// answer to a payment request.
package com.kjtpay.sdk.aggregate;

public interface KjtOnAlipayCallback {
    void onSuccess();

    void onError(String errorCode, String errorMsg);
}
