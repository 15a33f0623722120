/*
 * Holds a single image string, read and replaced through a plain getter and setter.
 */
package com.mivalio.manager.bean;

public class GetMediaListBean {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
