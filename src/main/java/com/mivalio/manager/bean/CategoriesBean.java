package com.mivalio.manager.bean;

/**
 * Reply of get_goods_class_list_level; only code is read.
 */
public class CategoriesBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
