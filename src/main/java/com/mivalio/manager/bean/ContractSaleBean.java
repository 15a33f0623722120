/*
 * Groups one sale contract into three parts: a BaseInfoBean with order and sale identifiers, a
 * ContractBean with customer, address, terms and attached media, and a list of GoodsSpecBean
 * lines. Each part is a plain holder with a getter and setter per field and no logic, so filling
 * or reading a contract means setting or reading each nested object in turn. Nested objects start
 * as null, so a caller must create and set baseInfo and contract before reading their fields.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class ContractSaleBean {

    /**
     * Null until set; getBaseInfo() returns the stored object itself, so edits made through it
     * change this contract.
     */
    private BaseInfoBean baseInfo;
    private ContractBean contract;
    /**
     * The list reference is stored and returned as-is with no copy, so later changes to the
     * caller's list show up here.
     */
    private List<GoodsSpecBean> goods;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public ContractBean getContract() {
        return contract;
    }

    public void setContract(ContractBean contract) {
        this.contract = contract;
    }

    public List<GoodsSpecBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsSpecBean> goods) {
        this.goods = goods;
    }

    /**
     * Every field is a String, including time and type, so no parsing or range check happens here;
     * a numeric or date value must be converted by whoever reads it.
     */
    public static class BaseInfoBean {

        private String sale_order_code;
        private String sale_info_code;
        private String type;
        private String time;
        private String org_code;
        private String sale_name;

        public String getSale_order_code() {
            return sale_order_code;
        }

        public void setSale_order_code(String sale_order_code) {
            this.sale_order_code = sale_order_code;
        }

        public String getSale_info_code() {
            return sale_info_code;
        }

        public void setSale_info_code(String sale_info_code) {
            this.sale_info_code = sale_info_code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOrg_code() {
            return org_code;
        }

        public void setOrg_code(String org_code) {
            this.org_code = org_code;
        }

        public String getSale_name() {
            return sale_name;
        }

        public void setSale_name(String sale_name) {
            this.sale_name = sale_name;
        }
    }

    /**
     * Customer, address and terms of the contract. The free_post, free_install and free_tax flags
     * are Strings rather than booleans, so their accepted values are decided by whoever fills
     * them, not by this class.
     */
    public static class ContractBean {

        private String customer_name;
        private String customer_phone;
        private String customer_company;
        /**
         * Province, city, area and customer_adress are kept as four separate Strings; nothing here
         * joins or checks them.
         */
        private String customer_province;
        private String customer_city;
        private String customer_area;
        private String customer_adress;
        /**
         * pay_condition is free text; no set of allowed values is checked here.
         */
        private String pay_condition;
        private String free_post;
        private String free_install;
        private String free_tax;
        /**
         * complete_time is text with no format enforced here.
         */
        private String complete_time;
        private String pur_remark;
        /**
         * Null until setPur_media is called, so check it before iterating.
         */
        private List<SaleMediaBean> pur_media;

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

        public String getPay_condition() {
            return pay_condition;
        }

        public void setPay_condition(String pay_condition) {
            this.pay_condition = pay_condition;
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

        public String getPur_remark() {
            return pur_remark;
        }

        public void setPur_remark(String pur_remark) {
            this.pur_remark = pur_remark;
        }

        public List<SaleMediaBean> getPur_media() {
            return pur_media;
        }

        public void setPur_media(List<SaleMediaBean> pur_media) {
            this.pur_media = pur_media;
        }
    }
}
