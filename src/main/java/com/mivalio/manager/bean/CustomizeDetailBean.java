/*
 * Holds the detail of one order: ids, sale and service parties, the customer and address, payment
 * state, money amounts and yes/no style flags, contract fields, and nested WlInfoBean, EsignBean,
 * SkuGoodsBean and WlGoodsBean data. Every method is a plain getter or setter, so the bean carries
 * values without deriving, linking or checking any of them. Ids, counts and status codes are ints,
 * while amounts, flags and create_time are Strings. Several time and remark fields are typed
 * Object, so they accept whatever value is assigned.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This class and its nested beans implement Serializable, so
 * they can be written with Java serialization. Int fields read 0 and object
 * fields read null until set, so an unset id cannot be told apart from an id of 0.
 */
public class CustomizeDetailBean implements Serializable {

    private int id;
    private int order_consult_id;
    private int order_contract_id;
    private String sale_purchase_type;
    private String sale_org_code;
    private String sale_org;
    private int purchase_id;
    private String purchase_name;
    private int service_id;
    private String service_name;
    private String purchase_order_code;
    private String purchase_info_code;
    private int customer_id;
    private String customer_name;
    private String customer_phone;
    private String customer_company;
    private String customer_province;
    private String customer_city;
    private String customer_area;
    private String customer_adress;
    private String pay_condition;
    /**
     * pay_time, like complete_time, remark, handle_time and contract_remark, is typed Object. A
     * reader must check the runtime type before casting, and Java serialization of the bean fails
     * if the value held there is not itself serializable.
     */
    private Object pay_time;
    /**
     * pay_money and the other amounts below (post_money, install_money, wl_money, sku_money,
     * goods_total_money, contract_money, real_goods_total_money) are Strings. Any arithmetic needs
     * parsing first, and the class never checks that they agree with each other.
     */
    private String pay_money;
    private int pay_count;
    /**
     * pay_status and pay_count are bare ints with no set of allowed values defined here, so 0 can
     * be either the unset default or a value that was actually stored.
     */
    private int pay_status;
    private String post_type;
    private String post_money;
    private String install_money;
    private String wl_money;
    private String sku_money;
    private String goods_total_money;
    /**
     * These three flags are Strings rather than booleans, and the class gives no meaning to any
     * particular text. A caller comparing them must use the same encoding as whoever set them.
     */
    private String free_post;	//是否免邮
    private String free_install;//是否免费安装
    private String free_tax;	//是否免税
    private Object complete_time;
    private String party_a_name;
    private String party_b_name;
    private String trade_status;
    /**
     * is_delete is an int, not a boolean, so any number passes through the setter unchecked.
     */
    private int is_delete;
    /**
     * create_time is a String while the other time fields are Object, so the two kinds cannot be
     * read back the same way.
     */
    private String create_time;
    private Object remark;
    private Object handle_time;
    private String contract_money;
    private Object contract_remark;
    /**
     * real_goods_total_money and real_supplier_name sit beside goods_total_money and supplier_id
     * with no link in code. Setting one never updates the other, so the pairs can disagree.
     */
    private String real_goods_total_money;
    private String real_supplier_name;
    /**
     * supplier_id is an int here but a String in CustomizeCreateBean. Moving a value between the
     * two beans needs Integer.parseInt one way and String.valueOf the other, and the parse throws
     * NumberFormatException on non-numeric text.
     */
    private int supplier_id;
    private String cancel_reason;
    private String flow_id;
    private String adress_default;
    /**
     * The accessors for this field are isSendContract and setSendContract. Under JavaBeans naming
     * they describe a property called sendContract, while the field itself is named
     * isSendContract. A tool that binds by property and one that binds by field therefore see
     * different names for the same value.
     */
    private boolean isSendContract;



    /**
     * wl_info, esign, sku_goods and wl_goods get no default instance. Code such as
     * getSku_goods().size() on a bean that was never filled throws NullPointerException.
     */
    private EsignBean esign;
    private WlInfoBean wl_info;
    private List<SkuGoodsBean> sku_goods;
    private List<WlGoodsBean> wl_goods;

    public String getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }

    public boolean isSendContract() {
        return isSendContract;
    }

    public void setSendContract(boolean sendContract) {
        isSendContract = sendContract;
    }

    public String getAdress_default() {
        return adress_default;
    }

    public void setAdress_default(String adress_default) {
        this.adress_default = adress_default;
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

    public int getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(int partner_id) {
        this.partner_id = partner_id;
    }

    /**
     * partner_id is declared here, among the methods. A field's position among the members does
     * not affect its use in Java, and the accessors above read and write it like any other field.
     */
    private int partner_id;

    public int getOrder_contract_id() {
        return order_contract_id;
    }

    public void setOrder_contract_id(int order_contract_id) {
        this.order_contract_id = order_contract_id;
    }

    public String getSale_purchase_type() {
        return sale_purchase_type;
    }

    public void setSale_purchase_type(String sale_purchase_type) {
        this.sale_purchase_type = sale_purchase_type;
    }

    public String getSale_org_code() {
        return sale_org_code;
    }

    public void setSale_org_code(String sale_org_code) {
        this.sale_org_code = sale_org_code;
    }

    public String getSale_org() {
        return sale_org;
    }

    public void setSale_org(String sale_org) {
        this.sale_org = sale_org;
    }

    public int getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(int purchase_id) {
        this.purchase_id = purchase_id;
    }

    public String getPurchase_name() {
        return purchase_name;
    }

    public void setPurchase_name(String purchase_name) {
        this.purchase_name = purchase_name;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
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

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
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

    public String getCustomer_province() {
        return customer_province;
    }

    public void setCustomer_province(String customer_province) {
        this.customer_province = customer_province;
    }

    public String getCustomer_city() {
        return customer_city;
    }

    public void setCustomer_city(String customer_city) {
        this.customer_city = customer_city;
    }

    public String getCustomer_area() {
        return customer_area;
    }

    public void setCustomer_area(String customer_area) {
        this.customer_area = customer_area;
    }

    public String getCustomer_adress() {
        return customer_adress;
    }

    public void setCustomer_adress(String customer_adress) {
        this.customer_adress = customer_adress;
    }

    public String getPay_condition() {
        return pay_condition;
    }

    public void setPay_condition(String pay_condition) {
        this.pay_condition = pay_condition;
    }

    public Object getPay_time() {
        return pay_time;
    }

    public void setPay_time(Object pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public int getPay_count() {
        return pay_count;
    }

    public void setPay_count(int pay_count) {
        this.pay_count = pay_count;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public String getPost_money() {
        return post_money;
    }

    public void setPost_money(String post_money) {
        this.post_money = post_money;
    }

    public String getInstall_money() {
        return install_money;
    }

    public void setInstall_money(String install_money) {
        this.install_money = install_money;
    }

    public String getWl_money() {
        return wl_money;
    }

    public void setWl_money(String wl_money) {
        this.wl_money = wl_money;
    }

    public String getSku_money() {
        return sku_money;
    }

    public void setSku_money(String sku_money) {
        this.sku_money = sku_money;
    }

    public String getGoods_total_money() {
        return goods_total_money;
    }

    public void setGoods_total_money(String goods_total_money) {
        this.goods_total_money = goods_total_money;
    }

    public String getFree_post() {
        return free_post;
    }

    public void setFree_post(String free_post) {
        this.free_post = free_post;
    }

    public String getFree_install() {
        return free_install;
    }

    public void setFree_install(String free_install) {
        this.free_install = free_install;
    }

    public String getFree_tax() {
        return free_tax;
    }

    public void setFree_tax(String free_tax) {
        this.free_tax = free_tax;
    }

    public Object getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(Object complete_time) {
        this.complete_time = complete_time;
    }

    public String getParty_a_name() {
        return party_a_name;
    }

    public void setParty_a_name(String party_a_name) {
        this.party_a_name = party_a_name;
    }

    public String getParty_b_name() {
        return party_b_name;
    }

    public void setParty_b_name(String party_b_name) {
        this.party_b_name = party_b_name;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getHandle_time() {
        return handle_time;
    }

    public void setHandle_time(Object handle_time) {
        this.handle_time = handle_time;
    }

    public String getContract_money() {
        return contract_money;
    }

    public void setContract_money(String contract_money) {
        this.contract_money = contract_money;
    }

    public Object getContract_remark() {
        return contract_remark;
    }

    public void setContract_remark(Object contract_remark) {
        this.contract_remark = contract_remark;
    }

    public String getReal_goods_total_money() {
        return real_goods_total_money;
    }

    public void setReal_goods_total_money(String real_goods_total_money) {
        this.real_goods_total_money = real_goods_total_money;
    }

    public String getReal_supplier_name() {
        return real_supplier_name;
    }

    public void setReal_supplier_name(String real_supplier_name) {
        this.real_supplier_name = real_supplier_name;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public WlInfoBean getWl_info() {
        return wl_info;
    }

    public void setWl_info(WlInfoBean wl_info) {
        this.wl_info = wl_info;
    }

    public EsignBean getEsign() {
        return esign;
    }

    public void setEsign(EsignBean esign) {
        this.esign = esign;
    }


    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result also changes this bean.
     */
    public List<SkuGoodsBean> getSku_goods() {
        return sku_goods;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show through
     * this bean. Passing null makes getSku_goods return null.
     */
    public void setSku_goods(List<SkuGoodsBean> sku_goods) {
        this.sku_goods = sku_goods;
    }

    public List<WlGoodsBean> getWl_goods() {
        return wl_goods;
    }

    public void setWl_goods(List<WlGoodsBean> wl_goods) {
        this.wl_goods = wl_goods;
    }

    /**
     * Groups five independent Strings. None is derived from another, and each accessor only reads
     * or writes its own field.
     */
    public static class EsignBean implements Serializable {

        private String contract_file;
        private String disk_file;
        private String disk_file_page;
        private String file_name;
        private String order_code;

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

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getDisk_file() {
            return disk_file;
        }

        public void setDisk_file(String disk_file) {
            this.disk_file = disk_file;
        }
    }

    /**
     * wl_money here is separate from the outer bean's wl_money, and setting one does not change
     * the other, so the two can hold different amounts. log_total and wl_total are likewise not
     * tied to the length of any list.
     */
    public static class WlInfoBean implements Serializable {

        private int log_total;
        private String wl_money;
        private int wl_total;

        public int getLog_total() {
            return log_total;
        }

        public void setLog_total(int log_total) {
            this.log_total = log_total;
        }

        public int getWl_total() {
            return wl_total;
        }

        public void setWl_total(int wl_total) {
            this.wl_total = wl_total;
        }

        public String getWl_money() {
            return wl_money;
        }

        public void setWl_money(String wl_money) {
            this.wl_money = wl_money;
        }
    }

    /**
     * good_spec_id and good_amount are ints here, while GooBean in CustomizeCreateBean keeps
     * good_spec_id and num as Strings. Copying between the two beans needs parsing one way and
     * formatting the other.
     */
    public static class SkuGoodsBean implements Serializable {

        private String good_name;
        private int good_spec_id;
        private String good_spec;
        /**
         * Both prices are text. good_supply_price_tax and good_sell_price are set independently,
         * and neither is derived from the other.
         */
        private String good_supply_price_tax;
        private String good_sell_price;
        private int good_amount;
        private String brand;
        private String media;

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

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getMedia() {
            return media;
        }

        public void setMedia(String media) {
            this.media = media;
        }
    }

    /**
     * good_amount is an int, but good_sell_price and price_total are Strings, so combining them
     * needs parsing first.
     */
    public static class WlGoodsBean implements Serializable {

        private String good_name;
        private String good_spec;
        private String good_unit;
        private int good_amount;
        private String good_sell_price;
        private String remark;
        /**
         * price_total is stored as given, not computed. With good_amount 3 and good_sell_price
         * "2.50" it reads "7.50" only if the setter was called with that value. Code that needs a
         * checked total must multiply the parsed values itself.
         */
        private String price_total;

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public String getGood_spec() {
            return good_spec;
        }

        public void setGood_spec(String good_spec) {
            this.good_spec = good_spec;
        }

        public String getGood_unit() {
            return good_unit;
        }

        public void setGood_unit(String good_unit) {
            this.good_unit = good_unit;
        }

        public int getGood_amount() {
            return good_amount;
        }

        public void setGood_amount(int good_amount) {
            this.good_amount = good_amount;
        }

        public String getGood_sell_price() {
            return good_sell_price;
        }

        public void setGood_sell_price(String good_sell_price) {
            this.good_sell_price = good_sell_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPrice_total() {
            return price_total;
        }

        public void setPrice_total(String price_total) {
            this.price_total = price_total;
        }
    }
}
