/*
 * Holds the detail of one product specification: product text and descriptions, install and free
 * flags, stock and unit counts, prices, supplier contact text, and cart and purchase counts. It
 * also nests a MediaFilesBean with one video and a list of images, plus a list of key/value
 * attributes. The accessors only store and return values; nothing is computed, validated or
 * copied. The outer class and both nested classes implement Serializable, so the whole object
 * graph serializes together.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, any change to the fields changes the computed id, so copies
 * serialized before the change can no longer be read back.
 */
public class GoodsSpecDetailBean implements Serializable {

    private int id;
    private String title;
    /**
     * class_ids is a single string; nothing here splits it into separate ids, so callers that need
     * a list parse it themselves.
     */
    private String class_ids;
    private String brand;
    private String origin;
    /**
     * media_files holds structured media while media is a separate plain string; they are set
     * independently and nothing keeps them consistent.
     */
    private MediaFilesBean media_files;
    private String media;
    private String mobile_describe;
    private String ensure_describe;
    /**
     * is_free is text but is_support_install is an int, so checking them needs a string comparison
     * for one and a numeric one for the other.
     */
    private String is_free;
    private int is_support_install;
    /**
     * install_type is typed Object and holds whatever was stored. Readers must check its runtime
     * type before casting, and the value must be serializable for the bean to serialize.
     */
    private Object install_type;
    private int stock_nums;
    private String unit;
    private int unit_min_nums;
    private String sale_price;
    private String partner_price;
    private int spec_id;
    private String spec_title;
    private int size;
    /**
     * good_buy_num, delivery_days and cart_num are counts kept as text, so a missing value is null
     * rather than 0 and arithmetic needs parsing first.
     */
    private String good_buy_num;
    private String delivery_days;
    private String cart_num;
    private String supplier_name;
    private String supplier_tel;
    private String order_no;
    /**
     * super_profit is text like the prices, and no relation between them is computed here.
     */
    private String super_profit;
    private List<SpecAttrBean> spec_attr;

    public String getSuper_profit() {
        return super_profit;
    }

    public void setSuper_profit(String super_profit) {
        this.super_profit = super_profit;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getSupplier_tel() {
        return supplier_tel;
    }

    public void setSupplier_tel(String supplier_tel) {
        this.supplier_tel = supplier_tel;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getCart_num() {
        return cart_num;
    }

    public void setCart_num(String cart_num) {
        this.cart_num = cart_num;
    }

    public String getDelivery_days() {
        return delivery_days;
    }

    public void setDelivery_days(String delivery_days) {
        this.delivery_days = delivery_days;
    }

    public String getGood_buy_num() {
        return good_buy_num;
    }

    public void setGood_buy_num(String good_buy_num) {
        this.good_buy_num = good_buy_num;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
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

    public String getClass_ids() {
        return class_ids;
    }

    public void setClass_ids(String class_ids) {
        this.class_ids = class_ids;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public MediaFilesBean getMedia_files() {
        return media_files;
    }

    public void setMedia_files(MediaFilesBean media_files) {
        this.media_files = media_files;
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

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public int getIs_support_install() {
        return is_support_install;
    }

    public void setIs_support_install(int is_support_install) {
        this.is_support_install = is_support_install;
    }

    public Object getInstall_type() {
        return install_type;
    }

    public void setInstall_type(Object install_type) {
        this.install_type = install_type;
    }

    public int getStock_nums() {
        return stock_nums;
    }

    public void setStock_nums(int stock_nums) {
        this.stock_nums = stock_nums;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUnit_min_nums() {
        return unit_min_nums;
    }

    public void setUnit_min_nums(int unit_min_nums) {
        this.unit_min_nums = unit_min_nums;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getPartner_price() {
        return partner_price;
    }

    public void setPartner_price(String partner_price) {
        this.partner_price = partner_price;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public List<SpecAttrBean> getSpec_attr() {
        return spec_attr;
    }

    public void setSpec_attr(List<SpecAttrBean> spec_attr) {
        this.spec_attr = spec_attr;
    }


    /**
     * video is a single string and img a list; either may be null until set, and getImg returns
     * the stored list itself rather than a copy.
     */
    public static class MediaFilesBean implements Serializable {

        private String video;
        private List<String> img;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }

    /**
     * Same fields as GoodsSpecBean.SpecAttrBean but a separate type, so a list of one cannot be
     * assigned to a field expecting the other.
     */
    public static class SpecAttrBean implements Serializable{

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
