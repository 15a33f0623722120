/*
 * Pairs a SaleMediaBean data object with a msg String; data is null until set, so check it before
 * reading its fields.
 */
package com.mivalio.manager.bean;

/**
 * Reply of push_file_upload; data is the stored file.
 */
public class FileResultBean {

    private SaleMediaBean data;
    private String msg;

    public SaleMediaBean getData() {
        return data;
    }

    public void setData(SaleMediaBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
