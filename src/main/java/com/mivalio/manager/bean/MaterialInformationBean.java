/*
 * Holds one hand-entered material row: name, spec, unit, quantity, unit price, a total and a
 * remark.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * One hand-entered material row of a custom purchase; sent in CustomizeCreateBean.wl_goods.
 */
public class MaterialInformationBean implements Serializable {

    /**
     * Text fields start null because the only constructor sets num alone.
     */
    private String good_name;
    private String good_spec;
    private String unit;
    /**
     * A primitive int set by the constructor, so every row starts with a chosen quantity.
     */
    private int num;
    private double price;
    /**
     * Stored, not derived: with num 3 and price 2.5, totalMoney stays 0.0 until a caller sets 7.5
     * itself.
     */
    private double totalMoney;
    private String remark;

    /**
     * The only constructor, so no no-argument construction is available; price and totalMoney
     * start at 0.0.
     */
    public MaterialInformationBean(int num) {
        this.num = num;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public String getGood_spec() {
        return good_spec;
    }

    public void setGood_spec(String good_spec) {
        this.good_spec = good_spec;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getNum() {
        return num;
    }

    /**
     * Changing num does not update totalMoney; the caller must set the total again.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
