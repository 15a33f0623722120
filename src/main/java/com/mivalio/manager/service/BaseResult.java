/*
 * Holds the server's code, msg and data. Gson fills the private fields through Retrofit's
 * converter, and the setters allow building one by hand.
 */
package com.mivalio.manager.service;

import java.io.Serializable;

/**
 * 接口返回：code（"200" 成功）、msg、data
 */
public class BaseResult<T> implements Serializable {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
