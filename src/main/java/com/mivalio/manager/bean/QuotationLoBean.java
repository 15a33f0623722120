/*
 * Holds one summary row with a creation time, goods totals and counts as Strings, and an is_check
 * int flag.
 */
package com.mivalio.manager.bean;

public class QuotationLoBean {

    private String create_time;
    private String goods_total;
    /**
     * Counts are Strings here, so any numeric use needs parsing first.
     */
    private String goods_count;
    private String goods_amount;
    /**
     * The only int field; it reads 0 when never set, the same as is_check in QuoteDetailsBean.
     */
    private int is_check;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public void setGoods_total(String goods_total) {
        this.goods_total = goods_total;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }
}
