/*
 * Holds one shipment's data: ids tying it to an order and a refund, carrier name, number and
 * alias, express fields, the user address, a status text and a list of tracking entries held as
 * LogisticsInfoBean objects. Both classes are passive holders whose accessors store and return
 * values unchanged, so unset references read as null and logistics_company_id reads as 0.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID; because logistics_info is written along with it,
 * the list's runtime class and each entry must be serializable too.
 */
public class LogisticsBean implements Serializable{

    private int id;
    private String order_id;
    private String mod;
    private String c_id;
    private String refund_id;
    private String logistics_name;
    private String logistics_no;
    private String create_time;
    private String logistics_status;
    /**
     * An int here but a String in both invoice beans, so copying the id between them needs
     * conversion; an unset value reads 0.
     */
    private int logistics_company_id;
    private String logistics_alias;
    private String logistics_customer;
    private String express_img;
    private String express_phone;
    private String user_address;
    /**
     * Null until set, since nothing initialises it to an empty list, so callers iterating it must
     * check first.
     */
    private List<LogisticsInfoBean> logistics_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLogistics_status() {
        return logistics_status;
    }

    public void setLogistics_status(String logistics_status) {
        this.logistics_status = logistics_status;
    }

    public int getLogistics_company_id() {
        return logistics_company_id;
    }

    public void setLogistics_company_id(int logistics_company_id) {
        this.logistics_company_id = logistics_company_id;
    }

    public String getLogistics_alias() {
        return logistics_alias;
    }

    public void setLogistics_alias(String logistics_alias) {
        this.logistics_alias = logistics_alias;
    }

    public String getLogistics_customer() {
        return logistics_customer;
    }

    public void setLogistics_customer(String logistics_customer) {
        this.logistics_customer = logistics_customer;
    }

    public String getExpress_img() {
        return express_img;
    }

    public void setExpress_img(String express_img) {
        this.express_img = express_img;
    }

    public String getExpress_phone() {
        return express_phone;
    }

    public void setExpress_phone(String express_phone) {
        this.express_phone = express_phone;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by this bean and by anyone else holding the list.
     */
    public List<LogisticsInfoBean> getLogistics_info() {
        return logistics_info;
    }

    public void setLogistics_info(List<LogisticsInfoBean> logistics_info) {
        this.logistics_info = logistics_info;
    }

    /**
     * Static nested, so it is created without a LogisticsBean instance; it implements Serializable
     * because its instances travel inside logistics_info when the outer bean is serialized.
     */
    public static class LogisticsInfoBean implements Serializable {
        /**
         * Field names start with capitals, but accessors such as getAcceptStation give JavaBeans
         * property names starting lowercase (acceptStation), so tools reading fields and tools
         * reading accessors see different names.
         */
        private String AcceptStation;
        private String AcceptTime;
        private String Action;
        private String Location;

        public String getAction() {
            return Action;
        }

        public void setAction(String action) {
            // No this. prefix is needed because the parameter is lowercase and the field
            // capitalised, so the bare name refers to the field.
            Action = action;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String location) {
            Location = location;
        }
    }
}
