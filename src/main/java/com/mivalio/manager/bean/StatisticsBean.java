/*
 * Models a paged result as a three-level Serializable tree. The outer bean holds page and count
 * numbers, two money strings and a list of DataBean rows, and each row holds its own list of
 * OrderContractGoodBean items. Each class is a plain holder: setters store the given reference and
 * getters return it, so lists are shared, not copied. Nothing here ties order_total to the size of
 * data, or order_money to the row amounts. Each value is set separately, and callers that need
 * them to agree must keep them in step.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also covers the DataBean elements held in data, since the
 * nested classes implement Serializable.
 */
public class StatisticsBean implements Serializable {

    /**
     * current_page, total and order_total are primitive ints. They read 0 until set, so a freshly
     * built bean reports page 0 with no items rather than null.
     */
    private int current_page;
    private int total;
    private int order_total;
    /**
     * Both money totals are Strings, so precision and formatting come from the producer. To add or
     * compare them, parse with something like new java.math.BigDecimal("12.50") rather than
     * double, and guard against null.
     */
    private String order_money;
    private String order_profit_money;
    /**
     * data is null until setData is called, so iteration must check for null. Java serialization
     * of the outer bean also requires the List implementation itself to be Serializable, as
     * java.util.ArrayList is.
     */
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getOrder_total() {
        return order_total;
    }

    public void setOrder_total(int order_total) {
        this.order_total = order_total;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getOrder_profit_money() {
        return order_profit_money;
    }

    public void setOrder_profit_money(String order_profit_money) {
        this.order_profit_money = order_profit_money;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the returned reference
     * changes this bean's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is. Later changes the caller makes to that list appear
     * in this bean, and passing null clears it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean implements Serializable, so elements in data travel with the enclosing
     * StatisticsBean through Java serialization.
     */
    public static class DataBean implements Serializable {

        /**
         * id is a String while order_consult_id is an int. Code matching rows by id must compare
         * text, and order_consult_id reads 0 when unset.
         */
        private String id;
        private int order_consult_id;
        private String good_kinds;
        private String good_num;
        /**
         * Row money and quantity values are Strings. Like the outer totals, they must be parsed
         * before any summing, and any of them may be null.
         */
        private String goods_total_money;
        private String good_profit_money;
        private String create_time;
        private String product_name;
        private String c_id;
        private String sale_name;
        private String purchase_name;
        private String user_name;
        /**
         * Holds this row's nested items. It is null until set, and for serialization the list
         * implementation must itself be Serializable.
         */
        private List<OrderContractGoodBean> order_contract_good;

        public String getPurchase_name() {
            return purchase_name;
        }

        public void setPurchase_name(String purchase_name) {
            this.purchase_name = purchase_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGood_kinds() {
            return good_kinds;
        }

        public void setGood_kinds(String good_kinds) {
            this.good_kinds = good_kinds;
        }

        public String getGood_num() {
            return good_num;
        }

        public void setGood_num(String good_num) {
            this.good_num = good_num;
        }

        public int getOrder_consult_id() {
            return order_consult_id;
        }

        public void setOrder_consult_id(int order_consult_id) {
            this.order_consult_id = order_consult_id;
        }

        public String getSale_name() {
            return sale_name;
        }

        public void setSale_name(String sale_name) {
            this.sale_name = sale_name;
        }

        public String getGood_profit_money() {
            return good_profit_money;
        }

        public void setGood_profit_money(String good_profit_money) {
            this.good_profit_money = good_profit_money;
        }

        public String getGoods_total_money() {
            return goods_total_money;
        }

        public void setGoods_total_money(String goods_total_money) {
            this.goods_total_money = goods_total_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Returns the same list instance stored in the row, not a copy.
         */
        public List<OrderContractGoodBean> getOrder_contract_good() {
            return order_contract_good;
        }

        public void setOrder_contract_good(List<OrderContractGoodBean> order_contract_good) {
            this.order_contract_good = order_contract_good;
        }

        /**
         * Also Serializable, so it can travel through Java serialization inside a Serializable
         * list.
         */
        public static class OrderContractGoodBean implements Serializable {

            /**
             * Each item repeats order_consult_id and order_code as its own fields. Nothing here
             * keeps them equal to the enclosing row's values, so they may differ if set that way.
             */
            private int order_consult_id;
            private String order_code;
            private String info_code;
            private int good_id;
            private String good_name;
            /**
             * good_spec_id is typed Object, so callers must check its runtime type before casting.
             * When the tree is serialized with Java serialization, writeObject throws
             * NotSerializableException if the value held here is not Serializable.
             */
            private Object good_spec_id;
            private String good_spec;
            private String good_art;
            private String good_material;
            private String good_unit;
            private String good_supply_price;
            private String good_supply_price_tax;
            private String good_sell_price;
            private int g_id;
            /**
             * good_amount is an int while the price fields are Strings. Multiplying a price by
             * this quantity needs the price parsed first.
             */
            private int good_amount;
            private String good_tax;
            private String good_is_gift;
            private String good_supply_total_money;
            private String good_supply_total_money_tax;
            /**
             * good_sell_total_money is an Object, unlike its String counterpart
             * good_sell_total_money_tax. Code reading it cannot assume String and must check the
             * type; the Serializable requirement for Java serialization applies here as well.
             */
            private Object good_sell_total_money;
            private String good_sell_total_money_tax;
            private String good_sell_profit;
            /**
             * good_complete_time is an Object, not a String like create_time, so any formatting or
             * comparison needs a runtime type check first.
             */
            private Object good_complete_time;
            private String good_stock_org;
            private String wind_up_org;
            private String cargo_type;
            /**
             * fields_json is an Object with no structure imposed here. Whatever value is stored is
             * returned unchanged, and it must be Serializable for Java serialization of the tree
             * to succeed.
             */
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

            public Object getGood_spec_id() {
                return good_spec_id;
            }

            public void setGood_spec_id(Object good_spec_id) {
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

            public Object getGood_sell_total_money() {
                return good_sell_total_money;
            }

            public void setGood_sell_total_money(Object good_sell_total_money) {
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

            /**
             * Accepts any value, including null, with no type check, so type errors surface only
             * where the value is later cast.
             */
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
}
