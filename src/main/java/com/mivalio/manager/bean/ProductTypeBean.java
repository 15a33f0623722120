/*
 * Describes one entry with a jump_type, name, class_id, url and mobile_img, all Strings with no
 * logic, so each reads null until set.
 */
package com.mivalio.manager.bean;

public class ProductTypeBean {

    /**
     * Held as a String, so any code branching on it compares text, not numbers.
     */
    private String jump_type;
    private String name;
    private String class_id;
    private String url;
    private String mobile_img;

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMobile_img() {
        return mobile_img;
    }

    public void setMobile_img(String mobile_img) {
        this.mobile_img = mobile_img;
    }
}
