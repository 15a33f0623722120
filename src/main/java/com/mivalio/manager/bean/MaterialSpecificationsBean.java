/*
 * Holds one goods item's identity and display fields together with a list of its spec entries.
 */
package com.mivalio.manager.bean;

import java.util.List;

/**
 * Reply of consult_spce: one goods item with its specs.
 */
public class MaterialSpecificationsBean {

    /**
     * id, title, brand, unit and good_img are all strings, left null until their setters run.
     */
    private String id;
    private String title;
    private String brand;
    private String unit;
    private String good_img;
    /**
     * Spec entries in order; null when absent, so callers must check it before iterating or
     * indexing.
     */
    private List<GoodsSpecBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGood_img() {
        return good_img;
    }

    public void setGood_img(String good_img) {
        this.good_img = good_img;
    }

    public List<GoodsSpecBean> getList() {
        return list;
    }

    /**
     * Stores the list that was passed in, so later changes made through that list show up here.
     */
    public void setList(List<GoodsSpecBean> list) {
        this.list = list;
    }
}
