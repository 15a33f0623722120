/*
 * Holds the header details of one sale bill as a Serializable object: codes, customer contact and
 * location, seller, contract and payment terms, and free-of-charge flags. Every field is a String
 * passed straight through its getter and setter. Times, flags and codes therefore keep whatever
 * text form the producer used, and no parsing or checking happens here.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * Without a serialVersionUID, the serialized form depends on the exact field list, so changing
 * fields breaks reading instances stored before the change.
 */
public class BillInfoBean implements Serializable {
    /**
     * The code fields are plain Strings with no format check. The trailing sample values are
     * examples only, and nothing here enforces their pattern.
     */
    private String sale_info_code;// "AH2018092800002"
    private String sale_order_code;// "Y0-1809280800"
    /**
     * complete_time and create_time are Strings, not date types, so ordering or comparing them
     * requires parsing by the caller. Both are null until set.
     */
    private String complete_time;
    /**
     * The free_tax, free_post and free_install flags are Strings rather than booleans. Nothing
     * here restricts their values, so callers decide how a given string is read.
     */
    private String free_tax;
    private String free_post;
    private String free_install;
    /**
     * The customer location is split over province, city, area and the detail field. Each is
     * stored independently, and no full address is assembled here.
     */
    private String customer_adress;
    private String customer_area;
    private String customer_city;
    private String customer_province;
    private String customer_company;
    private String customer_phone;
    private String customer_name;
    private String sale_org;
    private String sale_name;
    private String create_time;
    private String sale_contract_type;
    /**
     * The payment condition and contract type are free text, and this class defines no allowed set
     * of values for them.
     */
    private String pay_condition;

    public String getPay_condition() {
        return pay_condition;
    }

    public void setPay_condition(String pay_condition) {
        this.pay_condition = pay_condition;
    }

    public String getSale_contract_type() {
        return sale_contract_type;
    }

    public void setSale_contract_type(String sale_contract_type) {
        this.sale_contract_type = sale_contract_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSale_org() {
        return sale_org;
    }

    public void setSale_org(String sale_org) {
        this.sale_org = sale_org;
    }

    public String getSale_name() {
        return sale_name;
    }

    public void setSale_name(String sale_name) {
        this.sale_name = sale_name;
    }

    public String getSale_info_code() {
        return sale_info_code;
    }

    public void setSale_info_code(String sale_info_code) {
        this.sale_info_code = sale_info_code;
    }

    public String getSale_order_code() {
        return sale_order_code;
    }

    public void setSale_order_code(String sale_order_code) {
        this.sale_order_code = sale_order_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getCustomer_company() {
        return customer_company;
    }

    public void setCustomer_company(String customer_company) {
        this.customer_company = customer_company;
    }

    public String getCustomer_province() {
        return customer_province;
    }

    public void setCustomer_province(String customer_province) {
        this.customer_province = customer_province;
    }

    public String getCustomer_city() {
        return customer_city;
    }

    public void setCustomer_city(String customer_city) {
        this.customer_city = customer_city;
    }

    public String getCustomer_area() {
        return customer_area;
    }

    public void setCustomer_area(String customer_area) {
        this.customer_area = customer_area;
    }

    public String getCustomer_adress() {
        return customer_adress;
    }

    public void setCustomer_adress(String customer_adress) {
        this.customer_adress = customer_adress;
    }

    public String getFree_post() {
        return free_post;
    }

    public void setFree_post(String free_post) {
        this.free_post = free_post;
    }

    public String getFree_install() {
        return free_install;
    }

    public void setFree_install(String free_install) {
        this.free_install = free_install;
    }

    public String getFree_tax() {
        return free_tax;
    }

    public void setFree_tax(String free_tax) {
        this.free_tax = free_tax;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }
}
