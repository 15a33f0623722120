package com.mivalio.manager.bean;

/**
 * Reply of the direct app_create_sale and app_update_contract_sale calls; code is an int.
 */
public class CreateSaleBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
