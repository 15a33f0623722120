/*
 * Holds the detail of one discounted item: text fields for title, brand, spec title, prices,
 * discount, super profit, buy limits, unit and two descriptions, a MediaFilesBean of image
 * entries, and a list of spec attributes whose type is borrowed from GoodsSpecDetailBean. The
 * class has no logic; it only stores and returns what it is given.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class DiscountsDetailBean {

    private MediaFilesBean media_files;
    private String title;
    private String brand;
    private String spec_title;
    /**
     * discount_price, price, super_profit and discount are Strings, so any comparison such as
     * price minus discount_price needs parsing first; for example "12.50" and "10.00" must become
     * numbers before they give 2.50.
     */
    private String discount_price;
    private String price;
    private String super_profit;
    private String discount;
    /**
     * min_buy and max_buy are text too; nothing here checks that min_buy is not above max_buy or
     * that either is a number.
     */
    private String min_buy;
    private String unit;
    private String max_buy;
    private String mobile_describe;
    private String ensure_describe;
    /**
     * Reuses the nested SpecAttrBean of GoodsSpecDetailBean, so both classes share one attribute
     * type.
     */
    private List<GoodsSpecDetailBean.SpecAttrBean> spec_attr;

    public MediaFilesBean getMedia_files() {
        return media_files;
    }

    public void setMedia_files(MediaFilesBean media_files) {
        this.media_files = media_files;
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

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSuper_profit() {
        return super_profit;
    }

    public void setSuper_profit(String super_profit) {
        this.super_profit = super_profit;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMin_buy() {
        return min_buy;
    }

    public void setMin_buy(String min_buy) {
        this.min_buy = min_buy;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMax_buy() {
        return max_buy;
    }

    public void setMax_buy(String max_buy) {
        this.max_buy = max_buy;
    }

    public String getMobile_describe() {
        return mobile_describe;
    }

    public void setMobile_describe(String mobile_describe) {
        this.mobile_describe = mobile_describe;
    }

    public String getEnsure_describe() {
        return ensure_describe;
    }

    public void setEnsure_describe(String ensure_describe) {
        this.ensure_describe = ensure_describe;
    }

    public List<GoodsSpecDetailBean.SpecAttrBean> getSpec_attr() {
        return spec_attr;
    }

    public void setSpec_attr(List<GoodsSpecDetailBean.SpecAttrBean> spec_attr) {
        this.spec_attr = spec_attr;
    }

    /**
     * Wraps the image list; both the wrapper and its img list may be null, so a reader needs two
     * null checks before looping.
     */
    public static class MediaFilesBean {

        private List<String> img;

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }
}
