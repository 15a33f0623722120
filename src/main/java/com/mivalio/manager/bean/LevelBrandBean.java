package com.mivalio.manager.bean;

import java.util.List;

/**
 * Reply of app_level_brand, read without the BaseResult envelope. data holds brand names.
 */
public class LevelBrandBean {

    private int code;
    private List<String> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
