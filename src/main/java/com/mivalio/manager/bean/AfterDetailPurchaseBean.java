/*
 * Plain data holder for one detail record: scalar fields, a list of PurchaseGoodBean line items, a
 * list of SaleMediaBean entries and a list of LogsBean entries, each reached through pass-through
 * getters and setters. The outer class and both nested classes are Serializable, so a whole
 * record, lists included, can be put in an Intent or Bundle. Nothing is computed or checked here,
 * and money values stay as text.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the list elements, so every element type, SaleMediaBean included,
 * must be Serializable or writing throws NotSerializableException.
 */
public class AfterDetailPurchaseBean implements Serializable {

    /**
     * Until set, int fields read 0 and object fields read null, so an id of 0 cannot be told apart
     * from one that was never filled.
     */
    private int id;
    /**
     * Stored as text, so callers compare it with equals, not ==.
     */
    private String trade_status;
    private String create_time;
    private String purchase_order_code;

    private String purchase_name;
    private String purchase_tel;
    private String purchase_company;
    /**
     * Amounts are kept as String: they pass through unchanged, but they need parsing before any
     * math. For example, "0.10" read with new BigDecimal stays exactly 0.10, which a double cannot
     * hold exactly.
     */
    private String contract_money;
    private String pur_remark;
    /**
     * Null until set; an empty list and a missing one are different states, so callers should
     * check for both.
     */
    private List<PurchaseGoodBean> purchase_good;
    /**
     * diff_total and supply_total are text as well, so adding them needs parsing, and a null from
     * a missing value has to be handled first.
     */
    private String diff_total;
    private String supply_total;
    /**
     * order_contract_id is a String while order_consult_id is an int, so comparing the two ids
     * needs a conversion.
     */
    private String order_contract_id;
    private int order_consult_id;

    /**
     * An int rather than a boolean, so callers test it against a number; unset, it reads 0.
     */
    private int is_self;

    public String getContract_money() {
        return contract_money;
    }

    public void setContract_money(String contract_money) {
        this.contract_money = contract_money;
    }

    public String getPur_remark() {
        return pur_remark;
    }

    public void setPur_remark(String pur_remark) {
        this.pur_remark = pur_remark;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * the same holds for every list getter here.
     */
    public List<SaleMediaBean> getPur_media() {
        return pur_media;
    }

    public void setPur_media(List<SaleMediaBean> pur_media) {
        this.pur_media = pur_media;
    }

    /**
     * Declared after the methods that use it; field order has no effect in Java.
     */
    private List<SaleMediaBean> pur_media;

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    /**
     * May be null until set, so a loop over getLogs needs a null check first.
     */
    private List<LogsBean> logs;

    public String getDiff_total() {
        return diff_total;
    }

    public void setDiff_total(String diff_total) {
        this.diff_total = diff_total;
    }

    public String getSupply_total() {
        return supply_total;
    }

    public void setSupply_total(String supply_total) {
        this.supply_total = supply_total;
    }

    public String getOrder_contract_id() {
        return order_contract_id;
    }

    public void setOrder_contract_id(String order_contract_id) {
        this.order_contract_id = order_contract_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_consult_id() {
        return order_consult_id;
    }

    public void setOrder_consult_id(int order_consult_id) {
        this.order_consult_id = order_consult_id;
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

    public String getPurchase_order_code() {
        return purchase_order_code;
    }

    public void setPurchase_order_code(String purchase_order_code) {
        this.purchase_order_code = purchase_order_code;
    }

    public String getPurchase_name() {
        return purchase_name;
    }

    public void setPurchase_name(String purchase_name) {
        this.purchase_name = purchase_name;
    }

    public String getPurchase_tel() {
        return purchase_tel;
    }

    public void setPurchase_tel(String purchase_tel) {
        this.purchase_tel = purchase_tel;
    }

    public String getPurchase_company() {
        return purchase_company;
    }

    public void setPurchase_company(String purchase_company) {
        this.purchase_company = purchase_company;
    }

    public List<PurchaseGoodBean> getPurchase_good() {
        return purchase_good;
    }

    /**
     * Stores the caller's list reference, so later changes to that list also change this bean;
     * null is accepted and returned as is.
     */
    public void setPurchase_good(List<PurchaseGoodBean> purchase_good) {
        this.purchase_good = purchase_good;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    /**
     * One line item whose prices and totals are text like the outer money fields, while
     * good_amount is an int. A line total therefore needs the price parsed first: "2.50" times 4
     * gives 10.00.
     */
    public static class PurchaseGoodBean implements Serializable {

        private int order_consult_id;
        private String purchase_order_code;
        private String purchase_info_code;
        private int order_consult_purchase_id;
        /**
         * g_id and good_id are separate ints, stored as given, with no link between them checked
         * here.
         */
        private int g_id;

        private int good_id;
        private String good_name;
        private int good_spec_id;
        private String good_spec;
        private String good_art;
        private String good_material;
        private String good_unit;
        /**
         * Each price and total comes in a plain and a _tax variant, kept side by side with no
         * check that they agree.
         */
        private String good_supply_price;
        private String good_supply_price_tax;
        private String good_sell_price;
        /**
         * Stored as given; zero or negative values are not rejected.
         */
        private int good_amount;
        private String good_tax;
        /**
         * A String, not a boolean, so its value is compared as text.
         */
        private String good_is_gift;
        private String good_supply_total_money;
        private String good_supply_total_money_tax;
        private String good_sell_total_money;
        private String good_sell_total_money_tax;
        private String good_sell_profit;
        /**
         * Typed Object, so whatever value the filler supplies is kept without conversion.
         */
        private Object good_complete_time;
        /**
         * diff is text per item; the outer diff_total is not computed from these values.
         */
        private String diff;
        private String wind_up_org;
        private String good_stock_org;
        private String create_time;
        /**
         * Also typed Object, so its contents are not parsed into fields here.
         */
        private Object fields_json;
        private String cargo_type;

        public String getDiff() {
            return diff;
        }

        public void setDiff(String diff) {
            this.diff = diff;
        }

        public int getG_id() {
            return g_id;
        }

        public void setG_id(int g_id) {
            this.g_id = g_id;
        }

        public int getOrder_consult_id() {
            return order_consult_id;
        }

        public void setOrder_consult_id(int order_consult_id) {
            this.order_consult_id = order_consult_id;
        }

        public int getOrder_consult_purchase_id() {
            return order_consult_purchase_id;
        }

        public void setOrder_consult_purchase_id(int order_consult_purchase_id) {
            this.order_consult_purchase_id = order_consult_purchase_id;
        }

        public String getPurchase_order_code() {
            return purchase_order_code;
        }

        public void setPurchase_order_code(String purchase_order_code) {
            this.purchase_order_code = purchase_order_code;
        }

        public String getPurchase_info_code() {
            return purchase_info_code;
        }

        public void setPurchase_info_code(String purchase_info_code) {
            this.purchase_info_code = purchase_info_code;
        }

        public int getGood_id() {
            return good_id;
        }

        public void setGood_id(int good_id) {
            this.good_id = good_id;
        }

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public int getGood_spec_id() {
            return good_spec_id;
        }

        public void setGood_spec_id(int good_spec_id) {
            this.good_spec_id = good_spec_id;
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

        public String getGood_unit() {
            return good_unit;
        }

        public void setGood_unit(String good_unit) {
            this.good_unit = good_unit;
        }

        public String getGood_supply_price() {
            return good_supply_price;
        }

        public void setGood_supply_price(String good_supply_price) {
            this.good_supply_price = good_supply_price;
        }

        public String getGood_supply_price_tax() {
            return good_supply_price_tax;
        }

        public void setGood_supply_price_tax(String good_supply_price_tax) {
            this.good_supply_price_tax = good_supply_price_tax;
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

        public String getGood_tax() {
            return good_tax;
        }

        public void setGood_tax(String good_tax) {
            this.good_tax = good_tax;
        }

        public String getGood_is_gift() {
            return good_is_gift;
        }

        public void setGood_is_gift(String good_is_gift) {
            this.good_is_gift = good_is_gift;
        }

        public String getGood_supply_total_money() {
            return good_supply_total_money;
        }

        public void setGood_supply_total_money(String good_supply_total_money) {
            this.good_supply_total_money = good_supply_total_money;
        }

        public String getGood_supply_total_money_tax() {
            return good_supply_total_money_tax;
        }

        public void setGood_supply_total_money_tax(String good_supply_total_money_tax) {
            this.good_supply_total_money_tax = good_supply_total_money_tax;
        }

        public String getGood_sell_total_money() {
            return good_sell_total_money;
        }

        public void setGood_sell_total_money(String good_sell_total_money) {
            this.good_sell_total_money = good_sell_total_money;
        }

        public String getGood_sell_total_money_tax() {
            return good_sell_total_money_tax;
        }

        public void setGood_sell_total_money_tax(String good_sell_total_money_tax) {
            this.good_sell_total_money_tax = good_sell_total_money_tax;
        }

        public String getGood_sell_profit() {
            return good_sell_profit;
        }

        public void setGood_sell_profit(String good_sell_profit) {
            this.good_sell_profit = good_sell_profit;
        }

        /**
         * Returns the Object as stored; casting it without an instanceof check can throw
         * ClassCastException.
         */
        public Object getGood_complete_time() {
            return good_complete_time;
        }

        public void setGood_complete_time(Object good_complete_time) {
            this.good_complete_time = good_complete_time;
        }

        public String getGood_stock_org() {
            return good_stock_org;
        }

        public void setGood_stock_org(String good_stock_org) {
            this.good_stock_org = good_stock_org;
        }

        public String getWind_up_org() {
            return wind_up_org;
        }

        public void setWind_up_org(String wind_up_org) {
            this.wind_up_org = wind_up_org;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
        }

        public Object getFields_json() {
            return fields_json;
        }

        public void setFields_json(Object fields_json) {
            this.fields_json = fields_json;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * One log entry linked by order_purchase_id; entries keep the order they were given in, and
     * nothing here sorts them by create_time.
     */
    public static class LogsBean implements Serializable {
        private int log_id;
        private int order_purchase_id;
        /**
         * Same String type as the outer trade_status, so a log's status can be compared with the
         * record's through equals.
         */
        private String trade_status;
        private int operator_id;
        private String operator_name;
        /**
         * Times are raw strings, so ordering them or doing date math needs parsing first.
         */
        private String create_time;

        public int getLog_id() {
            return log_id;
        }

        public void setLog_id(int log_id) {
            this.log_id = log_id;
        }

        public int getOrder_purchase_id() {
            return order_purchase_id;
        }

        public void setOrder_purchase_id(int order_purchase_id) {
            this.order_purchase_id = order_purchase_id;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }

        public int getOperator_id() {
            return operator_id;
        }

        public void setOperator_id(int operator_id) {
            this.operator_id = operator_id;
        }

        public String getOperator_name() {
            return operator_name;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
