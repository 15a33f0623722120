/*
 * Holds one classification entry with an id, a mobile image string and a display name. All three
 * fields are strings, returned exactly as set and null until then.
 */
package com.mivalio.manager.bean;

public class MaterialClassificationBean {

    private String id;
    /**
     * A single image string; unlike the other two fields it is not checked or used here.
     */
    private String mobile_img;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile_img() {
        return mobile_img;
    }

    public void setMobile_img(String mobile_img) {
        this.mobile_img = mobile_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
