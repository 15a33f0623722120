/*
 * Holds the payment details of one record: money figures, a status, a time of open type, a list of
 * purchased goods with no declared element type, and a list of payment log entries. Values pass in
 * and out unchanged through accessors, and both lists are stored and returned by reference. Money
 * appears in two forms: goods_total_money is text, while pay_money and pay_count are doubles. Any
 * arithmetic mixing them needs parsing first. Log entries are inner, not static, objects, so each
 * one is tied to an enclosing instance.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class PaydeatilBean implements Serializable {

    private int id;
    private String pay_condition;
    private String goods_total_money;
    /**
     * Typed Object, so it may hold a String, a number or null depending on what was set. Check the
     * runtime type before use.
     */
    private Object pay_time;
    /**
     * Doubles read 0.0 when unset. Binary fractions are inexact, so 0.1 + 0.2 gives
     * 0.30000000000000004; compare with a tolerance or convert to BigDecimal.
     */
    private double pay_money;
    private double pay_count;
    private String pay_status;
    /**
     * The wildcard element type means elements can be read only as Object, and the setter accepts
     * any List, such as List<String>.
     */
    private List<?> purchase_good;
    private List<PayLogsBean> pay_logs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPay_condition() {
        return pay_condition;
    }

    public void setPay_condition(String pay_condition) {
        this.pay_condition = pay_condition;
    }

    public String getGoods_total_money() {
        return goods_total_money;
    }

    public void setGoods_total_money(String goods_total_money) {
        this.goods_total_money = goods_total_money;
    }

    public Object getPay_time() {
        return pay_time;
    }

    public void setPay_time(Object pay_time) {
        this.pay_time = pay_time;
    }

    public double getPay_money() {
        return pay_money;
    }

    public void setPay_money(double pay_money) {
        this.pay_money = pay_money;
    }

    public double getPay_count() {
        return pay_count;
    }

    public void setPay_count(double pay_count) {
        this.pay_count = pay_count;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public List<PayLogsBean> getPay_logs() {
        return pay_logs;
    }

    public void setPay_logs(List<PayLogsBean> pay_logs) {
        this.pay_logs = pay_logs;
    }

    /**
     * The returned List<?> accepts no additions except null unless it is cast to a concrete type
     * first.
     */
    public List<?> getPurchase_good() {
        return purchase_good;
    }

    public void setPurchase_good(List<?> purchase_good) {
        this.purchase_good = purchase_good;
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to a PaydeatilBean. It
     * must be created as outer.new PayLogsBean(), and Java serialization of an entry also writes
     * that enclosing bean.
     */
    public class PayLogsBean implements Serializable {

        /**
         * log_id and user_id are ints and read 0 when unset.
         */
        private int log_id;
        private String mod;
        private int user_id;
        private String outer_trade_no;
        /**
         * orig_outer_trade_no, inner_trade_no, return_id and trade_contents are typed Object, so
         * their runtime type depends on whoever set them. outer_trade_no, by contrast, is a
         * String.
         */
        private Object orig_outer_trade_no;
        private Object inner_trade_no;
        private String c_id;
        private Object return_id;
        /**
         * trade_amount, rank and percent are text. Parse them before any arithmetic, and expect
         * null for any field never set.
         */
        private String trade_amount;
        private String create_time;
        private Object trade_contents;
        private String trade_status;
        private String remark;
        private String rank;
        private String percent;

        public int getLog_id() {
            return log_id;
        }

        public void setLog_id(int log_id) {
            this.log_id = log_id;
        }

        public String getMod() {
            return mod;
        }

        public void setMod(String mod) {
            this.mod = mod;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getOuter_trade_no() {
            return outer_trade_no;
        }

        public void setOuter_trade_no(String outer_trade_no) {
            this.outer_trade_no = outer_trade_no;
        }

        public Object getOrig_outer_trade_no() {
            return orig_outer_trade_no;
        }

        public void setOrig_outer_trade_no(Object orig_outer_trade_no) {
            this.orig_outer_trade_no = orig_outer_trade_no;
        }

        public Object getInner_trade_no() {
            return inner_trade_no;
        }

        public void setInner_trade_no(Object inner_trade_no) {
            this.inner_trade_no = inner_trade_no;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public Object getReturn_id() {
            return return_id;
        }

        public void setReturn_id(Object return_id) {
            this.return_id = return_id;
        }

        public String getTrade_amount() {
            return trade_amount;
        }

        public void setTrade_amount(String trade_amount) {
            this.trade_amount = trade_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getTrade_contents() {
            return trade_contents;
        }

        public void setTrade_contents(Object trade_contents) {
            this.trade_contents = trade_contents;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }
    }
}
