/*
 * Holds one sale detail record as plain mutable state. The outer bean carries order codes, money
 * fields, trade status, file references and contact text, and nests a logistics entry, a single
 * log entry, a list of log entries, a list of goods lines and two media lists. No method here
 * computes, validates or copies anything: each getter returns the stored reference and each setter
 * replaces it. Each class nested in this file is static and implements Serializable, so the whole
 * object graph can go through Java serialization together.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize with InvalidClassException. Unset fields keep Java defaults: 0 for int, 0.0 for
 * double, false for boolean and null for every object and list field.
 */
public class DetailsaleBean implements Serializable{

    /**
     * id and order_consult_id are plain ints, so 0 is both the default and a possible value;
     * nothing here records whether they were ever set.
     */
    private int id;
    private int order_consult_id;
    /**
     * Times are kept as raw text and nothing here parses or checks a format, so sorting or
     * comparing them needs parsing by the caller.
     */
    private String create_time;
    /**
     * sale_order_code and purchase_order_code are independent text values; neither setter checks
     * format, emptiness or uniqueness.
     */
    private String sale_order_code;
    private String purchase_order_code;
    private String flow_id;
    /**
     * The taxed total is text while good_sell_profit is a double. A missing total reads as null
     * but a missing profit reads as 0.0, so callers cannot test both for absence the same way.
     */
    private String good_sell_total_money_tax;
    private double good_sell_profit;
    private String trade_status;
    /**
     * contract_file, disk_file and disk_file_page are stored only as text; nothing here opens,
     * resolves or checks them.
     */
    private String contract_file;
    private String disk_file;
    private String disk_file_page;
    private int belong_user_id;
    private String company;
    private String tel;
    private String nickname;
    private String remember_token;
    /**
     * A single nested object rather than a list, and null until set, so callers must check it
     * before reading logistics fields.
     */
    private ConsultLogisticsBean consult_logistics;
    /**
     * The accessors isSendContract()/setSendContract() describe a JavaBeans property named
     * sendContract, while the field itself is named isSendContract. Code that binds by accessors
     * and code that binds by field names therefore see different names, and renaming one side can
     * split them.
     */
    private boolean isSendContract;
    /**
     * Same split as the field above: the accessors expose a property named org while the field is
     * isOrg.
     */
    private boolean isOrg;
    private String sale_remark;
    /**
     * log holds one LogBean and logs a list of LogsBean; they are different types set
     * independently, so nothing keeps log equal to any entry of logs.
     */
    private LogBean log;
    private List<LogsBean> logs;
    private List<GoodsBean> goods;
    /**
     * sale_media and contract_media share the SaleMediaBean element type but are independent
     * lists; both stay null until set, so check for null before iterating.
     */
    private List<SaleMediaBean> sale_media;
    private List<SaleMediaBean> contract_media;
    private String company_tel;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean directly.
     */
    public List<SaleMediaBean> getContract_media() {
        return contract_media;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up
     * through this bean too.
     */
    public void setContract_media(List<SaleMediaBean> contract_media) {
        this.contract_media = contract_media;
    }

    public String getSale_remark() {
        return sale_remark;
    }

    public void setSale_remark(String sale_remark) {
        this.sale_remark = sale_remark;
    }

    public List<SaleMediaBean> getSale_media() {
        return sale_media;
    }

    public void setSale_media(List<SaleMediaBean> sale_media) {
        this.sale_media = sale_media;
    }

    public String getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }

    public ConsultLogisticsBean getConsult_logistics() {
        return consult_logistics;
    }

    public void setConsult_logistics(ConsultLogisticsBean consult_logistics) {
        this.consult_logistics = consult_logistics;
    }

    public String getPurchase_order_code() {
        return purchase_order_code;
    }

    public void setPurchase_order_code(String purchase_order_code) {
        this.purchase_order_code = purchase_order_code;
    }

    public String getRemember_token() {
        return remember_token;
    }

    public void setRemember_token(String remember_token) {
        this.remember_token = remember_token;
    }

    public boolean isSendContract() {
        return isSendContract;
    }

    public void setSendContract(boolean sendContract) {
        isSendContract = sendContract;
    }

    public boolean isOrg() {
        return isOrg;
    }

    public void setOrg(boolean org) {
        isOrg = org;
    }

    public String getContract_file() {
        return contract_file;
    }

    public void setContract_file(String contract_file) {
        this.contract_file = contract_file;
    }

    public String getDisk_file_page() {
        return disk_file_page;
    }

    public void setDisk_file_page(String disk_file_page) {
        this.disk_file_page = disk_file_page;
    }

    public String getDisk_file() {
        return disk_file;
    }

    public void setDisk_file(String disk_file) {
        this.disk_file = disk_file;
    }

    public String getSale_order_code() {
        return sale_order_code;
    }

    public void setSale_order_code(String sale_order_code) {
        this.sale_order_code = sale_order_code;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public int getBelong_user_id() {
        return belong_user_id;
    }

    public void setBelong_user_id(int belong_user_id) {
        this.belong_user_id = belong_user_id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getGood_sell_total_money_tax() {
        return good_sell_total_money_tax;
    }

    public void setGood_sell_total_money_tax(String good_sell_total_money_tax) {
        this.good_sell_total_money_tax = good_sell_total_money_tax;
    }

    /**
     * Returns 0.0 when never set, which reads the same as a real zero profit.
     */
    public double getGood_sell_profit() {
        return good_sell_profit;
    }

    public void setGood_sell_profit(double good_sell_profit) {
        this.good_sell_profit = good_sell_profit;
    }

    /**
     * Null when no single log entry was set, so check before calling its getters.
     */
    public LogBean getLog() {
        return log;
    }

    public void setLog(LogBean log) {
        this.log = log;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    /**
     * Returns the goods lines by reference. Each GoodsBean keeps its own prices and totals as
     * text, and nothing here checks that they add up to the outer totals.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Logistics entry nested under the sale. Its own id and create_time are separate from the
     * outer bean's fields of the same names, and express_id reads 0 when absent.
     */
    public static class ConsultLogisticsBean implements Serializable {

        private int id;
        /**
         * mod and type are free text; no set of allowed values is enforced here.
         */
        private String mod;
        private String type;
        private String order_code;
        private int express_id;
        private String logistics_no;
        private String logistics_customer;
        private String contacts_name;
        private String contacts_tel;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMod() {
            return mod;
        }

        public void setMod(String mod) {
            this.mod = mod;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public int getExpress_id() {
            return express_id;
        }

        public void setExpress_id(int express_id) {
            this.express_id = express_id;
        }

        public String getLogistics_no() {
            return logistics_no;
        }

        public void setLogistics_no(String logistics_no) {
            this.logistics_no = logistics_no;
        }

        public String getLogistics_customer() {
            return logistics_customer;
        }

        public void setLogistics_customer(String logistics_customer) {
            this.logistics_customer = logistics_customer;
        }

        public String getContacts_name() {
            return contacts_name;
        }

        public void setContacts_name(String contacts_name) {
            this.contacts_name = contacts_name;
        }

        public String getContacts_tel() {
            return contacts_tel;
        }

        public void setContacts_tel(String contacts_tel) {
            this.contacts_tel = contacts_tel;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * Single log entry with three text fields; verify_status is a String, so any status check
     * compares text.
     */
    public static class LogBean implements Serializable {

        private String handle_time;
        private String remark;
        private String verify_status;

        public String getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHandle_time() {
            return handle_time;
        }

        public void setHandle_time(String handle_time) {
            this.handle_time = handle_time;
        }
    }

    /**
     * One entry of the logs list. order_consult_id repeats the outer bean's field of that name,
     * but nothing here ties the two together or checks that they match.
     */
    public static class LogsBean implements Serializable {

        private int log_id;
        private int order_consult_id;
        private String trade_status;
        private String create_time;
        private String operator_name;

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
     * One goods line of the sale. Prices, tax, totals and profit are all text, while good_amount
     * is an int. A line total therefore needs a parse first: a good_sell_price of "12.50" with
     * good_amount 4 gives 50.00 only after conversion, and a null or non-numeric price makes that
     * parse fail.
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
         * good_amount defaults to 0 when absent, and the setter accepts any int, including
         * negative values, unchanged.
         */
        private int good_amount;
        private String good_tax;
        /**
         * good_is_gift is text rather than a boolean, so a gift check compares strings.
         */
        private String good_is_gift;
        private String good_supply_total_money;
        private String good_supply_total_money_tax;
        private String good_sell_total_money;
        private String good_sell_total_money_tax;
        /**
         * Per-line profit is text, unlike the outer bean's double good_sell_profit, so combining
         * lines into the outer value needs a parse for each line.
         */
        private String good_sell_profit;
        /**
         * good_complete_time and fields_json are typed Object and hold whatever was stored.
         * Readers must test the runtime type before casting, and for Java serialization of the
         * bean to succeed the stored value must itself be serializable.
         */
        private Object good_complete_time;
        private String good_stock_org;
        private String wind_up_org;
        private String cargo_type;
        private Object fields_json;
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
}
