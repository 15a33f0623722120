/*
 * Holds the details of one purchase order as mutable data: identifiers, status, buyer contact,
 * totals, contract and file references, one verification record, and lists of media, goods lines
 * and status logs. Each field has a public getter and setter that only reads or stores it, with no
 * calculation, validation or conversion anywhere in the file. Lists and the nested verification
 * object are kept by reference, so whoever sets them and whoever reads them share the same
 * instances. The outer class and all three nested classes implement Serializable, which lets the
 * whole graph go through Java serialization when the referenced SaleMediaBean elements can be
 * serialized as well.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class shape; any
 * field change makes previously serialized instances unreadable.
 */
public class DetailPurorderBean implements Serializable {

    /**
     * Primitive int ids read as 0 until set, so 0 cannot be told apart from an unset value.
     */
    private int id;
    private int order_consult_id;
    private int order_contract_id;
    private String trade_status;
    private String create_time;
    private String purchase_order_code;
    private String purchase_name;
    private String purchase_tel;
    private String purchase_company;
    /**
     * Totals are strings; the class never checks that diff_total or supply_total agree with the
     * goods lines, so any consistency has to be ensured by the code that fills them.
     */
    private String diff_total;
    private String supply_total;
    /**
     * flow_id and order_id are strings, unlike the int ids above, and VerifyBean's own order_id is
     * an int; converting between them is left to callers.
     */
    private String flow_id;
    private String order_id;
    private String par_tel;
    /**
     * A single nested record, not a list; it is null until setVerify is called, and readers must
     * allow for that.
     */
    private VerifyBean verify;
    /**
     * File references are plain strings; nothing here opens, checks or resolves them.
     */
    private String disk_file;
    private String disk_file_page;
    private String contract_file;
    /**
     * Because the field is named isSendContract and the accessors are isSendContract and
     * setSendContract, the JavaBeans property name is sendContract; code that goes by field name
     * and code that goes by accessor name will see different keys.
     */
    private boolean isSendContract;
    private String pur_remark;
    /**
     * pur_media and contract_media share the element type SaleMediaBean but are separate lists set
     * through separate setters.
     */
    private List<SaleMediaBean> pur_media;
    private List<PurchaseGoodBean> purchase_good;
    private List<LogsBean> logs;
    private List<SaleMediaBean> contract_media;
    /**
     * Money amounts kept as text; any sum or comparison needs parsing, and the text format is
     * whatever the setter received.
     */
    private String goods_total_money;
    private String contract_money;

    public String getGoods_total_money() {
        return goods_total_money;
    }

    public void setGoods_total_money(String goods_total_money) {
        this.goods_total_money = goods_total_money;
    }

    public String getContract_money() {
        return contract_money;
    }

    public void setContract_money(String contract_money) {
        this.contract_money = contract_money;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean; null until set.
     */
    public List<SaleMediaBean> getContract_media() {
        return contract_media;
    }

    public void setContract_media(List<SaleMediaBean> contract_media) {
        this.contract_media = contract_media;
    }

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
     * Stores the caller's list reference without copying, so the caller and this bean share one
     * list; null is accepted.
     */
    public void setPur_media(List<SaleMediaBean> pur_media) {
        this.pur_media = pur_media;
    }

    public String getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * A boolean getter, so it reads false until setSendContract(true) is called.
     */
    public boolean isSendContract() {
        return isSendContract;
    }

    /**
     * The field name differs from the parameter name, so the assignment needs no this qualifier.
     */
    public void setSendContract(boolean sendContract) {
        isSendContract = sendContract;
    }

    public String getDisk_file() {
        return disk_file;
    }

    public void setDisk_file(String disk_file) {
        this.disk_file = disk_file;
    }

    public String getDisk_file_page() {
        return disk_file_page;
    }

    public void setDisk_file_page(String disk_file_page) {
        this.disk_file_page = disk_file_page;
    }

    public String getContract_file() {
        return contract_file;
    }

    public void setContract_file(String contract_file) {
        this.contract_file = contract_file;
    }

    public String getPar_tel() {
        return par_tel;
    }

    public void setPar_tel(String par_tel) {
        this.par_tel = par_tel;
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

    public int getOrder_contract_id() {
        return order_contract_id;
    }

    public void setOrder_contract_id(int order_contract_id) {
        this.order_contract_id = order_contract_id;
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

    /**
     * Returns the stored VerifyBean instance; changing it through the returned reference changes
     * this bean's verification data.
     */
    public VerifyBean getVerify() {
        return verify;
    }

    public void setVerify(VerifyBean verify) {
        this.verify = verify;
    }

    /**
     * Returns the live goods list, not a copy; null if never set.
     */
    public List<PurchaseGoodBean> getPurchase_good() {
        return purchase_good;
    }

    public void setPurchase_good(List<PurchaseGoodBean> purchase_good) {
        this.purchase_good = purchase_good;
    }

    /**
     * The returned list is the outer class's own LogsBean type, not DetailPurchaseBean.LogsBean.
     */
    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    /**
     * One verification record, with its own id and order_id fields separate from the outer bean's.
     * Status, remark and handling time are stored as strings exactly as given.
     */
    public static class VerifyBean implements Serializable {

        private int id;
        /**
         * An int here, while the outer bean's order_id is a String, so comparing the two needs a
         * conversion.
         */
        private int order_id;
        private String order_type;
        private int operator_id;
        private String verify_status;
        private String remark;
        /**
         * Kept as text; no date parsing or ordering happens in this class.
         */
        private String handle_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public int getOperator_id() {
            return operator_id;
        }

        public void setOperator_id(int operator_id) {
            this.operator_id = operator_id;
        }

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
     * One goods line of the purchase order. It carries the same goods and money fields as
     * DetailPurchaseBean.GoodsBean, but links to the purchase through order_consult_purchase_id,
     * purchase_order_code and purchase_info_code instead of order_code and info_code, and adds
     * diff and prev_good_supply_price_tax.
     */
    public static class PurchaseGoodBean implements Serializable {

        private int g_id;
        private int order_consult_id;
        /**
         * A primitive int, so 0 when the line has not been linked to a purchase record.
         */
        private int order_consult_purchase_id;
        private String purchase_order_code;
        private String purchase_info_code;
        private int good_id;
        private String good_name;
        private int good_spec_id;
        private String good_spec;
        private String good_art;
        private String good_material;
        private String good_unit;
        /**
         * Price, tax and total values are strings; nothing here derives a total from price and
         * amount, so they can disagree if set separately.
         */
        private String good_supply_price;
        private String good_supply_price_tax;
        private String good_sell_price;
        private int good_amount;
        private String good_tax;
        private String good_is_gift;
        private String good_supply_total_money;
        private String good_supply_total_money_tax;
        private String good_sell_total_money;
        private String good_sell_total_money_tax;
        private String good_sell_profit;
        /**
         * Typed Object like fields_json: any value is accepted and returned unchanged, so callers
         * must check its type before casting.
         */
        private Object good_complete_time;
        private String good_stock_org;
        private String wind_up_org;
        private String cargo_type;
        private Object fields_json;
        private String create_time;
        /**
         * Stored as a string like the other money values; this class does not compute it from any
         * other field.
         */
        private String diff;
        /**
         * Kept beside good_supply_price_tax as an independent value; no method here compares or
         * updates one from the other.
         */
        private String prev_good_supply_price_tax;

        public String getPrev_good_supply_price_tax() {
            return prev_good_supply_price_tax;
        }

        public void setPrev_good_supply_price_tax(String prev_good_supply_price_tax) {
            this.prev_good_supply_price_tax = prev_good_supply_price_tax;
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

        /**
         * Returns the stored text unchanged, or null if never set.
         */
        public String getDiff() {
            return diff;
        }

        public void setDiff(String diff) {
            this.diff = diff;
        }
    }

    /**
     * A fuller log entry than DetailPurchaseBean.LogsBean, adding ids and operator details; the
     * two are distinct types with the same simple name and must be qualified by outer class when
     * both are in use.
     */
    public static class LogsBean implements Serializable {

        private int log_id;
        /**
         * A primitive int, so 0 when unset.
         */
        private int order_purchase_id;
        private String trade_status;
        /**
         * The operator id and name are stored independently; nothing ensures the name belongs to
         * that id.
         */
        private int operator_id;
        private String operator_name;
        /**
         * Kept as text; ordering a list of logs by time needs parsing outside this class.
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
