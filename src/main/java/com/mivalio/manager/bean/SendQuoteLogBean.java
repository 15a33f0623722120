/*
 * Holds one record of twelve values, six ints and six Strings, in a Serializable bean whose
 * accessors only store and return fields without checks. Field and accessor names keep their
 * underscores, so any name-based mapping, by reflection or JavaBeans property lookup, sees exactly
 * these spellings.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class SendQuoteLogBean implements Serializable {

    private int id;
    private int order_consult_id;
    private String order_code;
    private int user_id;
    private String user_name;
    private int goods_total;
    private int goods_count;
    /**
     * goods_amount is a String, while the neighbouring goods_total and goods_count are ints. Any
     * calculation combining them must parse this value first and handle null or non-numeric text.
     */
    private String goods_amount;
    /**
     * As an int, is_check reads 0 until it is set, so an unset bean cannot be told apart from one
     * explicitly given 0.
     */
    private int is_check;
    /**
     * The three time fields are plain Strings with no date parsing, so any comparison or sorting
     * on them is textual and depends on the format the producer used.
     */
    private String is_check_time;
    private String create_time;
    private String is_send_time;

    public String getIs_send_time() {
        return is_send_time;
    }

    public void setIs_send_time(String is_send_time) {
        this.is_send_time = is_send_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_consult_id() {
        return order_consult_id;
    }

    public void setOrder_consult_id(int order_consult_id) {
        this.order_consult_id = order_consult_id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getGoods_total() {
        return goods_total;
    }

    public void setGoods_total(int goods_total) {
        this.goods_total = goods_total;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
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

    public String getIs_check_time() {
        return is_check_time;
    }

    public void setIs_check_time(String is_check_time) {
        this.is_check_time = is_check_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
