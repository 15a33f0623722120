/*
 * Carries the details of one invoice request: the payer's registration, bank and contact data, an
 * amount, a delivery type with its logistics fields, an image reference, a related order and a
 * time range. It is a passive holder in which each field has one getter and one setter that store
 * or return the value unchanged, with no validation and no defaults beyond Java's null and 0. Its
 * fields match InvoiceDetailsBean plus order_id, c_id and mod, but the two classes share no
 * supertype, so moving data between them means copying field by field.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field changes
 * the computed UID and prevents reading instances serialized with the earlier shape.
 */
public class InvoiceDetailStandardBean implements Serializable {

    private int id;
    private int user_id;
    private String payer_mod;
    private String status;
    /**
     * Kept as an int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int post_type;
    private String email;
    /**
     * The amount is a String; nothing here parses or checks it, so any arithmetic or comparison
     * requires the caller to convert it first.
     */
    private String money;
    /**
     * A String here, while LogisticsBean holds logistics_company_id as an int, so passing the
     * value between them needs a conversion that can fail on non-numeric text.
     */
    private String logistics_company_id;
    private String remark;
    private String logistics_no;
    private String logistics_name;
    private String logistics_customer;
    private String logistics_time;
    private String logistics_user_address;
    /**
     * Timestamps in this class are plain Strings with no format enforced, so ordering or comparing
     * them depends entirely on the text the caller supplies.
     */
    private String create_time;
    private String payer_type;
    private String payer_register_no;
    private String payer_name;
    private String payer_bank;
    private String payer_account;
    private String payer_address;
    private String payer_phone;
    private String img_url;
    /**
     * order_id, c_id and mod exist in this class but not in InvoiceDetailsBean, so code copying
     * from here to there drops these three values.
     */
    private String order_id;
    private String c_id;
    private String mod;
    /**
     * An int count that defaults to 0; nothing checks it against the order fields above.
     */
    private int order_count;
    /**
     * start_time and end_time are independent Strings; nothing checks that the start comes before
     * the end.
     */
    private String start_time;
    private String end_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPayer_mod() {
        return payer_mod;
    }

    public void setPayer_mod(String payer_mod) {
        this.payer_mod = payer_mod;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLogistics_company_id() {
        return logistics_company_id;
    }

    public void setLogistics_company_id(String logistics_company_id) {
        this.logistics_company_id = logistics_company_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_customer() {
        return logistics_customer;
    }

    public void setLogistics_customer(String logistics_customer) {
        this.logistics_customer = logistics_customer;
    }

    public String getLogistics_time() {
        return logistics_time;
    }

    public void setLogistics_time(String logistics_time) {
        this.logistics_time = logistics_time;
    }

    public String getLogistics_user_address() {
        return logistics_user_address;
    }

    public void setLogistics_user_address(String logistics_user_address) {
        this.logistics_user_address = logistics_user_address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPayer_type() {
        return payer_type;
    }

    public void setPayer_type(String payer_type) {
        this.payer_type = payer_type;
    }

    public String getPayer_register_no() {
        return payer_register_no;
    }

    public void setPayer_register_no(String payer_register_no) {
        this.payer_register_no = payer_register_no;
    }

    public String getPayer_name() {
        return payer_name;
    }

    public void setPayer_name(String payer_name) {
        this.payer_name = payer_name;
    }

    public String getPayer_bank() {
        return payer_bank;
    }

    public void setPayer_bank(String payer_bank) {
        this.payer_bank = payer_bank;
    }

    public String getPayer_account() {
        return payer_account;
    }

    public void setPayer_account(String payer_account) {
        this.payer_account = payer_account;
    }

    public String getPayer_address() {
        return payer_address;
    }

    public void setPayer_address(String payer_address) {
        this.payer_address = payer_address;
    }

    public String getPayer_phone() {
        return payer_phone;
    }

    public void setPayer_phone(String payer_phone) {
        this.payer_phone = payer_phone;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
