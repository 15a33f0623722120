/*
 * Wraps a reply with an int code, a message and a nested DataBean that holds one id.
 */
package com.mivalio.manager.bean;

/**
 * Reply of the direct app_create_purchase call; code is an int.
 */
public class CreateSaleOrderBean2 {

    /**
     * An int, so it reads 0 when the field is never set.
     */
    private int code;
    /**
     * Null when absent, so reading the id needs a null check on data first.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
