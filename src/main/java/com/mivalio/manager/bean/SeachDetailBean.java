/*
 * Holds the search filter sent with a product query: text and brand terms, category ids at several
 * levels, price bounds for two price kinds, a sort key, scene and label filters, an attribute
 * string, and paging. Each accessor only reads or writes its field. Unset String and List fields
 * stay null and the two ints stay 0, so a caller must set page and pageSize itself.
 */
package com.mivalio.manager.bean;

import java.util.List;

/**
 * Request body of the JSON form of goods_spec_list (search filter).
 */
public class SeachDetailBean {

    /**
     * Free-text search terms; blank and null are both accepted and are not told apart here.
     */
    private String title;
    private String brand;
    private String spu;
    /**
     * Three separate category fields, class_ids, class_id and class_third_id, each set on its own;
     * nothing here derives one from another or checks that they agree.
     */
    private String class_ids;
    /**
     * The sort key is an unchecked string; no allowed values are defined here.
     */
    private String price_sort;
    /**
     * Price bounds are Strings, so nothing here checks that min is below max or that either is
     * numeric; for example min "100" with max "50" is stored unchanged.
     */
    private String minPartnerPrice;
    private String maxPartnerPrice;
    private String minPrice;
    private String maxPrice;
    private String class_id;
    private String mod;
    private String class_third_id;
    private String scene_id;
    /**
     * Stored by reference as a list of label ids; editing the list after setting it changes the
     * filter this bean holds.
     */
    private List<String> label_id;
    /**
     * Paging fields are ints defaulting to 0, so a bean whose paging was never set carries page 0
     * and pageSize 0.
     */
    private int page;
    private int pageSize;
    /**
     * Free-form attribute filter; its format is not checked here.
     */
    private String attr;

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

    public String getSpu() {
        return spu;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

    public String getClass_ids() {
        return class_ids;
    }

    public void setClass_ids(String class_ids) {
        this.class_ids = class_ids;
    }

    public String getPrice_sort() {
        return price_sort;
    }

    public void setPrice_sort(String price_sort) {
        this.price_sort = price_sort;
    }

    public String getMinPartnerPrice() {
        return minPartnerPrice;
    }

    public void setMinPartnerPrice(String minPartnerPrice) {
        this.minPartnerPrice = minPartnerPrice;
    }

    public String getMaxPartnerPrice() {
        return maxPartnerPrice;
    }

    public void setMaxPartnerPrice(String maxPartnerPrice) {
        this.maxPartnerPrice = maxPartnerPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public String getClass_third_id() {
        return class_third_id;
    }

    public void setClass_third_id(String class_third_id) {
        this.class_third_id = class_third_id;
    }

    public String getScene_id() {
        return scene_id;
    }

    public void setScene_id(String scene_id) {
        this.scene_id = scene_id;
    }

    public List<String> getLabel_id() {
        return label_id;
    }

    public void setLabel_id(List<String> label_id) {
        this.label_id = label_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }
}
