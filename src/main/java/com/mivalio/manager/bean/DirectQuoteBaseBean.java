/*
 * Bundles the base data of a direct quote into three nested parts: a CodeBean with sale order and
 * sale info codes, a SlaeInfoBean with name, tel and org, and a UserInfoBean with a user's contact
 * and address fields plus user_id. The outer object only holds references to these parts, each
 * null until its setter is called, so readers must check a part before reading its fields.
 */
package com.mivalio.manager.bean;

public class DirectQuoteBaseBean {

    /**
     * code holds a CodeBean object, not a number, so getCode() returns null rather than 0 when
     * unset.
     */
    private CodeBean code;
    private SlaeInfoBean slaeInfo;
    /**
     * Stored by reference, so edits made through getUserInfo() change this object's data.
     */
    private UserInfoBean userInfo;

    public CodeBean getCode() {
        return code;
    }

    public void setCode(CodeBean code) {
        this.code = code;
    }

    public SlaeInfoBean getSlaeInfo() {
        return slaeInfo;
    }

    public void setSlaeInfo(SlaeInfoBean slaeInfo) {
        this.slaeInfo = slaeInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Two identifier Strings; no format is checked and both may be null.
     */
    public static class CodeBean {

        private String sale_order_code;
        private String sale_info_code;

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
    }

    /**
     * Three Strings with no validation; tel is text, so leading zeros or a plus sign are kept.
     */
    public static class SlaeInfoBean {

        private String name;
        private String tel;
        private String org;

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

        public String getOrg() {
            return org;
        }

        public void setOrg(String org) {
            this.org = org;
        }
    }

    /**
     * Eight Strings; province, city, district and address are held separately and nothing here
     * joins them into one line.
     */
    public static class UserInfoBean {

        private String user_name;
        private String user_phone;
        private String user_company;
        private String user_province;
        private String user_city;
        private String user_district;
        private String user_address;
        /**
         * user_id is text, so comparing ids must use equals, not ==.
         */
        private String user_id;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getUser_company() {
            return user_company;
        }

        public void setUser_company(String user_company) {
            this.user_company = user_company;
        }

        public String getUser_province() {
            return user_province;
        }

        public void setUser_province(String user_province) {
            this.user_province = user_province;
        }

        public String getUser_city() {
            return user_city;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
        }

        public String getUser_district() {
            return user_district;
        }

        public void setUser_district(String user_district) {
            this.user_district = user_district;
        }

        public String getUser_address() {
            return user_address;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
