/*
 * Holds a list of revenue entries, each with a pay time, a c_id and a profit amount, all stored as
 * Strings.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class OrderRevenueBean {

    /**
     * Null until setData runs; the getter returns this same list object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String pay_time;
        private String c_id;
        /**
         * A String here, while OrderDetailBean keeps good_profit_money as a double, so the two
         * must be converted before they can be compared.
         */
        private String good_profit_money;

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getGood_profit_money() {
            return good_profit_money;
        }

        public void setGood_profit_money(String good_profit_money) {
            this.good_profit_money = good_profit_money;
        }
    }
}
