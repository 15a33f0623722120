/*
 * Keeps two order codes as Strings in a Serializable object. Each getter returns exactly what its
 * setter stored, and both codes are null until set.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * 定制订单存储  基本的订单信息
 */
public class CustomizeBaseBean implements Serializable {


   /* purchase_info_code : XX2018072000001
    purchase_order_code : SH2018072000002*/

    private String purchase_order_code;  // 转单号
    /**
     * The two codes are independent, and neither is derived from the other.
     */
    private String purchase_info_code;  // 询价号



    public String getPurchase_order_code() {
        return purchase_order_code;
    }

    public void setPurchase_order_code(String purchase_order_code) {
        this.purchase_order_code = purchase_order_code;
    }

    public String getPurchase_info_code() {
        return purchase_info_code;
    }

    public void setPurchase_info_code(String purchase_info_code) {
        this.purchase_info_code = purchase_info_code;
    }
}
