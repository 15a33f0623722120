/*
 * Wraps a list of DataBean rows, each a flat record of trade status, send flag, total money, a
 * purchase info code, a supplier name, a creation time and an id. The outer class only holds the
 * list reference; the nested class carries the values and neither class holds logic.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class CustomizeListBean {

    /**
     * Null rather than empty when never set, so check it before looping.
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
         * trade_status and is_send are Strings, not enums or booleans, so their meaning depends on
         * the values the producer writes.
         */
        private String trade_status;
        private String is_send;
        /**
         * Money stays as text; parse it, for example with BigDecimal, before summing rows.
         */
        private String goods_total_money;
        private String purchase_info_code;
        private String supplier_name;
        private String create_time;
        private String id;

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }

        public String getIs_send() {
            return is_send;
        }

        public void setIs_send(String is_send) {
            this.is_send = is_send;
        }

        public String getGoods_total_money() {
            return goods_total_money;
        }

        public void setGoods_total_money(String goods_total_money) {
            this.goods_total_money = goods_total_money;
        }

        public String getPurchase_info_code() {
            return purchase_info_code;
        }

        public void setPurchase_info_code(String purchase_info_code) {
            this.purchase_info_code = purchase_info_code;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
