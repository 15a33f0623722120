/*
 * Describes one product specification: product-level text such as spu, title and statuses, stock
 * and unit counts, several price fields kept as text, and a list of key/value attributes in
 * SpecAttrBean. Every member is a plain accessor that stores and returns values unchanged, with no
 * checks or derived values. The outer class and its nested attribute class both implement
 * Serializable, so they serialize together.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the field set changes the JVM-computed id and
 * breaks reading back copies serialized earlier.
 */
public class GoodsSpecBean implements Serializable{

    private String spu;
    private String title;
    /**
     * g_id is text here while spec_id and good_id are ints, so comparing g_id with an int id
     * requires converting one side.
     */
    private String g_id;
    /**
     * delete_status and shelf_status are text flags; no allowed values are enforced.
     */
    private String delete_status;
    private String create_time;
    /**
     * Counts are ints that default to 0 when unset. Nothing here relates stock_nums to alert_num,
     * so any low-stock check, such as stock_nums 3 against alert_num 5, is made by callers.
     */
    private int alert_num;
    private int size;
    private String replenish_type;
    private int spec_id;
    private String spec_title;
    /**
     * Every price field is text, so null means absent and arithmetic needs parsing first;
     * sullper_price, partner_price and sale_price are separate values with no relation computed
     * here.
     */
    private String good_sell_price;
    private String good_supply_price_tax;
    private String good_unit;
    private String sku;
    private int stock_nums;
    private String unit;
    private int unit_min_nums;
    private String sullper_price;
    private String partner_price;
    private String sale_price;
    private String shelf_status;
    /**
     * Null until set; the getter returns this same list, so edits through it change the bean.
     */
    private List<SpecAttrBean> spec_attr;
    private int good_id;

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public String getGood_supply_price_tax() {
        return good_supply_price_tax;
    }

    public void setGood_supply_price_tax(String good_supply_price_tax) {
        this.good_supply_price_tax = good_supply_price_tax;
    }

    public String getGood_unit() {
        return good_unit;
    }

    public void setGood_unit(String good_unit) {
        this.good_unit = good_unit;
    }

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public String getGood_sell_price() {
        return good_sell_price;
    }

    public void setGood_sell_price(String good_sell_price) {
        this.good_sell_price = good_sell_price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public String getSpu() {
        return spu;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getStock_nums() {
        return stock_nums;
    }

    public void setStock_nums(int stock_nums) {
        this.stock_nums = stock_nums;
    }

    public int getUnit_min_nums() {
        return unit_min_nums;
    }

    public void setUnit_min_nums(int unit_min_nums) {
        this.unit_min_nums = unit_min_nums;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getReplenish_type() {
        return replenish_type;
    }

    public void setReplenish_type(String replenish_type) {
        this.replenish_type = replenish_type;
    }

    public int getAlert_num() {
        return alert_num;
    }

    public void setAlert_num(int alert_num) {
        this.alert_num = alert_num;
    }

    public String getSullper_price() {
        return sullper_price;
    }

    public void setSullper_price(String sullper_price) {
        this.sullper_price = sullper_price;
    }

    public String getPartner_price() {
        return partner_price;
    }

    public void setPartner_price(String partner_price) {
        this.partner_price = partner_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getShelf_status() {
        return shelf_status;
    }

    public void setShelf_status(String shelf_status) {
        this.shelf_status = shelf_status;
    }

    public String getDelete_status() {
        return delete_status;
    }

    public void setDelete_status(String delete_status) {
        this.delete_status = delete_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<SpecAttrBean> getSpec_attr() {
        return spec_attr;
    }

    public void setSpec_attr(List<SpecAttrBean> spec_attr) {
        this.spec_attr = spec_attr;
    }

    /**
     * One attribute pair of the specification. This type is distinct from
     * GoodsSpecDetailBean.SpecAttrBean even though the fields match, so moving attributes between
     * them means copying key and value one by one.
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
