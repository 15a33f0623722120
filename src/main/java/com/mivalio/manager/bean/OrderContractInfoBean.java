/*
 * Groups two records for one order: BaseInfoBean with sale codes, type, time, org code and sales
 * contact, and CustomerBean with name, phone, company and an address split into province, city,
 * county and adress. The outer bean only stores the two references it is given, so either part can
 * be null while the other is set, and readers must check each one separately. Every field here is
 * a String, so times and codes keep whatever text form was stored.
 */
package com.mivalio.manager.bean;

public class OrderContractInfoBean {

    /**
     * Null until setBaseInfo is called; getBaseInfo returns this same object, so edits made
     * through it change the stored data.
     */
    private BaseInfoBean baseInfo;
    private CustomerBean customer;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    /**
     * Static nested, so it is built on its own without an outer instance; all seven fields start
     * null.
     */
    public static class BaseInfoBean {

        private String sale_order_code;
        private String sale_info_code;
        private String type;
        /**
         * Kept as text with no parsing here; any date handling must happen in the caller.
         */
        private String time;
        private String org_code;
        private String sale_name;
        private String sale_tel;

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

        public String getSale_tel() {
            return sale_tel;
        }

        public void setSale_tel(String sale_tel) {
            this.sale_tel = sale_tel;
        }
    }

    /**
     * The address is split over four fields; a display line has to join province, city, county and
     * adress itself and deal with any that are null.
     */
    public static class CustomerBean {

        private String name;
        private String tel;
        private String company;
        private String province;
        private String city;
        private String county;
        private String adress;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }
    }
}
