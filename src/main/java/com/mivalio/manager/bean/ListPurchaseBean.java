/*
 * Wraps a list of trade rows with a customer's name and avatar, a status, a creation time, a sale
 * code and an id, all as strings. Its row fields match ListSaleBean.DataBean exactly, so code that
 * fills one can fill the other field by field.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class ListPurchaseBean {

    /**
     * Null until set; an empty page and an absent one are distinct.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;
        private String customer_name;
        /**
         * A status string that is not checked against any fixed set of values.
         */
        private String trade_status;
        /**
         * A creation time kept as text; sorting by it compares strings unless the caller parses it
         * first.
         */
        private String create_time;
        /**
         * Carries sale_info_code, not purchase_info_code, despite the purchase naming of the
         * class.
         */
        private String sale_info_code;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSale_info_code() {
            return sale_info_code;
        }

        public void setSale_info_code(String sale_info_code) {
            this.sale_info_code = sale_info_code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
