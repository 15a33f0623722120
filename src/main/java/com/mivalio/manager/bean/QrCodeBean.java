/*
 * Holds one qr_code String, which stays null until setQr_code is called.
 */
package com.mivalio.manager.bean;

public class QrCodeBean {

    private String qr_code;

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
}
