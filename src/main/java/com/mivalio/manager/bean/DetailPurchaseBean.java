/*
 * Holds the details of one purchase as mutable data: header values such as status, creation time
 * and buyer contact, plus lists of media, goods lines and status logs. Each field has a public
 * getter and setter that only reads or stores it, so no method here computes, checks or converts
 * anything. The outer class and both nested classes implement Serializable, so an instance can go
 * through Java serialization together with its lists, as long as every list element and every
 * value held in an Object-typed field can be serialized too.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization uses one computed from the class shape;
 * adding, removing or retyping a field changes it, and streams written before the change will no
 * longer read back.
 */
public class DetailPurchaseBean implements Serializable {

    private String trade_status;
    private String create_time;
    /**
     * Typed Object, so any value is accepted, including null, and the getter returns it exactly as
     * stored; a reader must check the runtime type before casting.
     */
    private Object purchase_id;
    private String purchase_name;
    private String purchase_tel;
    private String purchase_company;
    private String pur_remark;
    /**
     * Elements are SaleMediaBean, which is declared outside this file; serializing a bean whose
     * list is non-empty needs that class to be serializable as well.
     */
    private List<SaleMediaBean> pur_media;
    private List<GoodsBean> goods;
    private List<LogsBean> logs;
    /**
     * Both ids are primitive int, so an unset id reads back as 0 and cannot be told apart from a
     * stored 0.
     */
    private int order_contract_id;
    private int order_consult_id;

    public String getPur_remark() {
        return pur_remark;
    }

    public void setPur_remark(String pur_remark) {
        this.pur_remark = pur_remark;
    }

    public List<SaleMediaBean> getPur_media() {
        return pur_media;
    }

    /**
     * The given list is stored by reference and not copied, so later edits to the caller's list
     * show up here; null is accepted.
     */
    public void setPur_media(List<SaleMediaBean> pur_media) {
        this.pur_media = pur_media;
    }

    public int getOrder_contract_id() {
        return order_contract_id;
    }

    public void setOrder_contract_id(int order_contract_id) {
        this.order_contract_id = order_contract_id;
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

    public Object getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(Object purchase_id) {
        this.purchase_id = purchase_id;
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

    /**
     * Returns the live list, not a copy: adding or removing items through it changes this bean. It
     * is null if the setter was never called.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Same sharing as goods: the returned list is the one held by the bean, and it is null until
     * set.
     */
    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    /**
     * One goods line of the purchase. Prices, tax and money totals are held as strings, so any
     * arithmetic needs parsing first, and the number format is whatever the setter received;
     * nothing here recomputes a total from price and amount.
     */
    public static class GoodsBean implements Serializable {

        private int g_id;
        private int order_consult_id;
        private String order_code;
        private String info_code;
        private int good_id;
        private String good_name;
        private int good_spec_id;
        private String good_spec;
        private String good_art;
        private String good_material;
        private String good_unit;
        private String good_supply_price;
        private String good_supply_price_tax;
        private String good_sell_price;
        /**
         * The quantity is the only numeric int among the price-related values; it defaults to 0
         * when never set.
         */
        private int good_amount;
        private String good_tax;
        /**
         * Gift marking is a String, not a boolean, so whatever text the setter receives is kept as
         * given and compared as text by readers.
         */
        private String good_is_gift;
        private String good_supply_total_money;
        private String good_supply_total_money_tax;
        private String good_sell_total_money;
        private String good_sell_total_money_tax;
        private String good_sell_profit;
        /**
         * Typed Object like fields_json below: any value type is accepted and returned unchanged,
         * so callers must inspect it before casting.
         */
        private Object good_complete_time;
        private String good_stock_org;
        private String wind_up_org;
        private String cargo_type;
        /**
         * Holds an arbitrary object rather than parsed fields; nothing in this class reads or
         * interprets its contents.
         */
        private Object fields_json;
        /**
         * This line's creation time is separate from the outer bean's create_time; the two are set
         * independently.
         */
        private String create_time;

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

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getInfo_code() {
            return info_code;
        }

        public void setInfo_code(String info_code) {
            this.info_code = info_code;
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
     * A status-and-time pair for the purchase history. DetailPurorderBean declares its own
     * LogsBean with more fields; the two are distinct types, so a list of one cannot be assigned
     * where the other is expected, and code that uses both must qualify them by outer class.
     */
    public static class LogsBean implements Serializable {

        private String trade_status;
        private String create_time;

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
    }
}
