/*
 * Holds one quote in full: ids, a sales contact in SlaeInfoBean, customer details in UserInfoBean,
 * a list of LogsBean goods lines, several money totals, a remark, a list of media Strings, an
 * order code and an is_check flag. Each field only passes from setter to getter. Nothing here
 * derives a total from the lines, so goods_total_money and the LogsBean amounts can disagree
 * without any check. Only LogsBean is Serializable, and because it is a static nested class it can
 * be serialized on its own without the outer quote.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class QuoteDetailsBean {

    private String id;
    private String order_consult_id;
    /**
     * The field and its type are both spelled SlaeInfo, and the accessors are getSlaeInfo and
     * setSlaeInfo, so callers must use this spelling.
     */
    private SlaeInfoBean slaeInfo;
    /**
     * Null until setUserInfo runs; readers must check it before reading any customer field.
     */
    private UserInfoBean userInfo;
    /**
     * Null until setLogs runs; the getter returns this same list, so changes made through it alter
     * the quote.
     */
    private List<LogsBean> logs;
    /**
     * All money amounts of the quote are Strings, so summing them needs parsing: install_money
     * "20" and post_money "5" concatenate to "205" with + unless they are converted to numbers
     * first.
     */
    private String install_money;
    private String post_money;
    private String offer_money;
    private String goods_total_money;
    private String goods_total;
    private String goods_count;
    private String goods_amount;
    private String remark;
    /**
     * A list of Strings with no type or format check here; it may be null or empty.
     */
    private List<String> media;
    private String order_code;
    /**
     * An int flag that reads 0 when never set, so an unset quote and one stored with 0 look the
     * same.
     */
    private int is_check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_consult_id() {
        return order_consult_id;
    }

    public void setOrder_consult_id(String order_consult_id) {
        this.order_consult_id = order_consult_id;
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

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    public String getInstall_money() {
        return install_money;
    }

    public void setInstall_money(String install_money) {
        this.install_money = install_money;
    }

    public String getPost_money() {
        return post_money;
    }

    public void setPost_money(String post_money) {
        this.post_money = post_money;
    }

    public String getOffer_money() {
        return offer_money;
    }

    public void setOffer_money(String offer_money) {
        this.offer_money = offer_money;
    }

    public String getGoods_total_money() {
        return goods_total_money;
    }

    public void setGoods_total_money(String goods_total_money) {
        this.goods_total_money = goods_total_money;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getMedia() {
        return media;
    }

    public void setMedia(List<String> media) {
        this.media = media;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    /**
     * Implements Serializable while the outer class does not; being static, it holds no hidden
     * reference to a QuoteDetailsBean, so only its own String and int fields get written.
     */
    public static class LogsBean implements Serializable {

        private String good_id;
        private String good_name;
        private String good_unit;
        private String good_sell_price;
        /**
         * Quantity is an int while good_sell_price and good_sell_total_money_tax are Strings;
         * multiplying requires parsing the price first, so 3 times "12.50" gives 37.5 only after
         * conversion.
         */
        private int good_amount;
        private String good_spec;
        private String good_art;
        private String good_material;
        private String remark;
        /**
         * Stored as given; nothing recomputes it from price and amount, so changing either one
         * leaves this value stale.
         */
        private String good_sell_total_money_tax;
        /**
         * A String like good_spec; the two are set separately and nothing keeps them in step.
         */
        private String good_spec_id;
        /**
         * Named goods_img with an s, unlike good_img in the order beans, so the accessor is
         * getGoods_img.
         */
        private String goods_img;

        public String getGood_id() {
            return good_id;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public String getGood_unit() {
            return good_unit;
        }

        public void setGood_unit(String good_unit) {
            this.good_unit = good_unit;
        }

        public String getGood_sell_price() {
            return good_sell_price;
        }

        public void setGood_sell_price(String good_sell_price) {
            this.good_sell_price = good_sell_price;
        }

        public int getGood_amount() {
            return good_amount;
        }

        public void setGood_amount(int good_amount) {
            this.good_amount = good_amount;
        }

        public String getGood_spec() {
            return good_spec;
        }

        public void setGood_spec(String good_spec) {
            this.good_spec = good_spec;
        }

        public String getGood_art() {
            return good_art;
        }

        public void setGood_art(String good_art) {
            this.good_art = good_art;
        }

        public String getGood_material() {
            return good_material;
        }

        public void setGood_material(String good_material) {
            this.good_material = good_material;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGood_sell_total_money_tax() {
            return good_sell_total_money_tax;
        }

        public void setGood_sell_total_money_tax(String good_sell_total_money_tax) {
            this.good_sell_total_money_tax = good_sell_total_money_tax;
        }

        public String getGood_spec_id() {
            return good_spec_id;
        }

        public void setGood_spec_id(String good_spec_id) {
            this.good_spec_id = good_spec_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }
    }

    /**
     * Three Strings, all null until set; no field is required by the code here.
     */
    public static class SlaeInfoBean {

        private String org;
        private String name;
        private String tel;

        public String getOrg() {
            return org;
        }

        public void setOrg(String org) {
            this.org = org;
        }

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
    }

    /**
     * Every customer field carries a user_ prefix, unlike the plain names in
     * OrderContractInfoBean.CustomerBean, and the address is split into province, city, district
     * and address.
     */
    public static class UserInfoBean {

        private String user_company;
        private String user_name;
        private String user_phone;
        private String user_province;
        private String user_city;
        private String user_district;
        private String user_address;

        public String getUser_company() {
            return user_company;
        }

        public void setUser_company(String user_company) {
            this.user_company = user_company;
        }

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
    }
}
