/*
 * Holds one consultation record: customer fields, ids, a status and a time, plus two lists of
 * nested holders for goods lines and log entries and a list of SaleMediaBean. The outer class and
 * each nested class only store values and hand them back through accessor pairs, with no parsing,
 * validation or cross-field checks. The nested types are static, so they can be created and filled
 * independently and then attached with setGoods or setLogs. The record, each goods line and each
 * log entry all carry their own order_consult_id. Nothing keeps these equal, so callers that need
 * them to match must set them together.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class SalConsultDetailBean implements Serializable {

    /**
     * The customer fields are independent Strings with no format checks, so a phone number is kept
     * exactly as given, including spaces or symbols.
     */
    private String customer_phone;
    private String customer_company;
    private String customer_name;
    /**
     * order_consult_id and id are ints that read 0 when unset, while customer_id is a String.
     * Matching it against numeric ids needs an explicit conversion.
     */
    private int order_consult_id;
    private int id;
    private String sale_remark;
    private String customer_id;
    /**
     * Free text, like each log entry's trade_status. Nothing ties this value to the entries in
     * logs, so update both if they must agree.
     */
    private String trade_status;
    /**
     * Time kept as text. Sorting by it gives time order only if every value uses one fixed-width
     * pattern such as yyyy-MM-dd HH:mm:ss.
     */
    private String create_time;
    /**
     * All three lists start null and are stored exactly as passed, so a caller that keeps the list
     * it passed in still shares it with this record.
     */
    private List<GoodsBean> goods;
    private List<LogsBean> logs;
    private List<SaleMediaBean> sale_media;

    /**
     * Returns the stored list itself, or null if never set. Adding to it changes this record.
     */
    public List<SaleMediaBean> getSale_media() {
        return sale_media;
    }

    public void setSale_media(List<SaleMediaBean> sale_media) {
        this.sale_media = sale_media;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getSale_remark() {
        return sale_remark;
    }

    public void setSale_remark(String sale_remark) {
        this.sale_remark = sale_remark;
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

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getCustomer_company() {
        return customer_company;
    }

    public void setCustomer_company(String customer_company) {
        this.customer_company = customer_company;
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

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    /**
     * Static nested holder for one status entry: the operator name, a time, the consultation id
     * and the status text. Its order_consult_id is separate from the outer record's and is set on
     * its own.
     */
    public static class LogsBean implements Serializable {
        private String operator_name;
        private String create_time;
        /**
         * log_id and order_consult_id are ints, so entries whose ids were never set all read 0.
         * They cannot be told apart by id.
         */
        private int log_id;
        private int order_consult_id;
        private String trade_status;

        public int getLog_id() {
            return log_id;
        }

        public void setLog_id(int log_id) {
            this.log_id = log_id;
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

    /**
     * Static nested holder for one goods line: ids, descriptive text, a quantity, prices and
     * totals. Every money value is a String, so nothing here computes a total from a price and an
     * amount. Any such check must parse first; for example, "2.50" times an amount of 4 gives
     * 10.00, to be compared with the parsed total.
     */
    public static class GoodsBean implements Serializable {
        /**
         * g_id, good_id and good_spec_id are ints that read 0 when unset. The descriptive fields
         * beside them are Strings that read null.
         */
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
        /**
         * Each price and total comes as a plain field and a separate _tax field. Setting one never
         * updates the other, so both must be set.
         */
        private String good_supply_price;
        private String good_supply_price_tax;
        private String good_sell_price;
        /**
         * The only numeric quantity, and an int, so fractional quantities cannot be stored. It
         * reads 0 when unset.
         */
        private int good_amount;
        private String good_tax;
        /**
         * A String, not a boolean, so test its text. The class defines no accepted values for it.
         */
        private String good_is_gift;
        private String good_supply_total_money;
        private String good_supply_total_money_tax;
        private String good_sell_total_money;
        private String good_sell_total_money_tax;
        /**
         * Stored, not computed. It does not change when the sell or supply totals are changed.
         */
        private String good_sell_profit;
        private String good_complete_time;
        private String good_stock_org;
        private String wind_up_org;
        private String cargo_type;
        /**
         * Typed Object, so it may hold any value, such as a String or a parsed structure,
         * depending on the caller. Check the type before casting, and it must be Serializable for
         * Java serialization to succeed.
         */
        private Object fields_json;
        private String create_time;
        /**
         * price is set independently of good_sell_price and good_supply_price. None of the three
         * is derived from another.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getGood_complete_time() {
            return good_complete_time;
        }

        public void setGood_complete_time(String good_complete_time) {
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
}
