/*
 * Wraps a list of inquiry rows, where each row holds a customer's name and avatar, a trade status,
 * two time strings, a sale code and an id. There is no logic here, and values pass through the
 * getters and setters unchanged. Times and status are strings, so any ordering or branching on
 * them relies on the caller parsing or comparing the text.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class InquiryManagementBean {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * handle_time and customer_create_time are separate time strings; nothing here orders them
         * or checks that either is present.
         */
        private String handle_time;
        private String avatar;
        private String user_name;
        /**
         * A free status string; the values it may take are not fixed by this class.
         */
        private String trade_status;
        private String customer_create_time;
        /**
         * Uses sale_info_code, like ListSaleBean, rather than the purchase_info_code used in
         * ListPurorderBean.
         */
        private String sale_info_code;
        /**
         * The row's identifier, kept as a string.
         */
        private String id;

        public String getHandle_time() {
            return handle_time;
        }

        public void setHandle_time(String handle_time) {
            this.handle_time = handle_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }

        public String getCustomer_create_time() {
            return customer_create_time;
        }

        public void setCustomer_create_time(String customer_create_time) {
            this.customer_create_time = customer_create_time;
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
