/*
 * Models a paged order listing: the outer object holds a current page number, a total and a list
 * of DataBean entries, each DataBean holds order-level status and money fields plus a list of
 * OrderListDetailBean lines, and each line may point to a SpecInfo. All members are plain fields
 * with getters and setters that store and return values unchanged; nothing computes totals, checks
 * counts or links a line's c_id to its parent. Every nested class is static and Serializable,
 * which the outer class needs because serializing it writes the whole tree.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No class here declares a serialVersionUID, so field changes alter the computed UID and stop
 * earlier serialized trees from being read back.
 */
public class OrderBean implements Serializable {

    /**
     * current_page and total are ints that read 0 when unset; nothing checks that the size of data
     * agrees with either.
     */
    private int current_page;
    private int total;
    /**
     * Null until setData is called; getData returns this same list object, so callers share it and
     * can change it.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Referenced by the spec_info field of OrderListDetailBean; being static, it is created
     * without an enclosing OrderBean instance.
     */
    public static class SpecInfo implements Serializable {
        private int spec_id;
        private String spec_title;

        /**
         * spec_id reads 0 and spec_title null until their setters run.
         */
        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title;
        }
    }

    /**
     * One entry of data; static so it can exist without an OrderBean, and Serializable because it
     * is written whenever the outer list is.
     */
    public static class DataBean implements Serializable {
        private String c_id;
        private String create_time;
        private int list_id;
        /**
         * An int count, while the money fields of this class are Strings; nothing here derives it
         * from order_list_detail.
         */
        private int goods_class_amount;
        private String trade_status;
        private String confirm_status;
        /**
         * Amounts in DataBean, such as profit, totals, postage and the price amounts, are Strings
         * with no parsing or checks, so any arithmetic is left to callers.
         */
        private String good_profit_money;
        /**
         * Holds the reference given to setOrder_list_detail and returns it unchanged, so it is
         * null until set and any changes to the list are shared.
         */
        private List<OrderListDetailBean> order_list_detail;
        private String good_gy_price_total;
        private String post_money;

        public String getPost_money() {
            return post_money;
        }

        public void setPost_money(String post_money) {
            this.post_money = post_money;
        }

        public String getConfirm_status() {
            return confirm_status;
        }

        public void setConfirm_status(String confirm_status) {
            this.confirm_status = confirm_status;
        }

        public String getGood_gy_price_total() {
            return good_gy_price_total;
        }

        public void setGood_gy_price_total(String good_gy_price_total) {
            this.good_gy_price_total = good_gy_price_total;
        }

        /**
         * Returns goods_total_money, whose field is declared below these accessors; method bodies
         * may use a field declared later in the class, so the placement has no effect.
         */
        public String getGoods_total_money() {
            return goods_total_money;
        }

        public void setGoods_total_money(String goods_total_money) {
            this.goods_total_money = goods_total_money;
        }

        private String goods_total_money;

        public String getGood_profit_money() {
            return good_profit_money;
        }

        public void setGood_profit_money(String good_profit_money) {
            this.good_profit_money = good_profit_money;
        }

        public int getList_id() {
            return list_id;
        }

        public void setList_id(int list_id) {
            this.list_id = list_id;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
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

        /**
         * partner_price_amount and good_price_amount are Strings here but ints in
         * OrderListDetailBean, so moving a value between a line and its parent needs conversion.
         */
        public String getPartner_price_amount() {
            return partner_price_amount;
        }

        public void setPartner_price_amount(String partner_price_amount) {
            this.partner_price_amount = partner_price_amount;
        }

        public String getGood_price_amount() {
            return good_price_amount;
        }

        public void setGood_price_amount(String good_price_amount) {
            this.good_price_amount = good_price_amount;
        }

        /**
         * Declared after the methods that read them; member order has no effect on behaviour.
         */
        private String partner_price_amount;
        private String good_price_amount;

        public int getGoods_class_amount() {
            return goods_class_amount;
        }

        public void setGoods_class_amount(int goods_class_amount) {
            this.goods_class_amount = goods_class_amount;
        }

        public List<OrderListDetailBean> getOrder_list_detail() {
            return order_list_detail;
        }

        public void setOrder_list_detail(List<OrderListDetailBean> order_list_detail) {
            this.order_list_detail = order_list_detail;
        }

        /**
         * One line of a DataBean; a static class nested in a static class, so it can be
         * constructed directly as OrderBean.DataBean.OrderListDetailBean.
         */
        public static class OrderListDetailBean implements Serializable {
            private int detail_id;
            private String order_id;
            private String c_id;
            private int supplier_id;
            private int user_id;
            private String user_name;
            private int good_id;
            private int good_spec_id;
            private String good_img;
            /**
             * Count fields such as good_spec_amount, good_amount, good_price_amount and
             * partner_price_amount are ints that read 0 when unset, so an absent value cannot be
             * told apart from zero.
             */
            private int good_spec_amount;
            private String good_unit;
            private String good_title;
            private int good_amount;
            private String good_spu;
            private String good_sku;
            private int good_price_amount;
            /**
             * A line's prices and money values are Strings; nothing here computes them or checks
             * any relation between them.
             */
            private String good_price;
            private String good_total_money;
            private String good_post_money;
            private String good_discount_money;
            /**
             * Typed Object, like refund_amount, so the bean accepts any value; serializing it
             * succeeds only if that value is itself Serializable.
             */
            private Object refund_status;
            /**
             * An int, unlike refund_amount and refund_status, which are Object; it reads 0 when
             * unset.
             */
            private int refund_amount_frozen;
            private Object refund_amount;
            private String refund_money;
            private String create_time;
            private int partner_price_amount;
            /**
             * Makes OrderListDetailBean depend on SpecInfo being Serializable; a null spec_info is
             * written as null.
             */
            private SpecInfo spec_info;
            /**
             * c_id also exists on the parent DataBean; nothing keeps the two equal.
             */
            private String mod;

            /**
             * Returns the stored SpecInfo itself, so changes made through it affect this line; it
             * is null until set.
             */
            public SpecInfo getSpec_info() {
                return spec_info;
            }

            public void setSpec_info(SpecInfo spec_info) {
                this.spec_info = spec_info;
            }

            public int getDetail_id() {
                return detail_id;
            }

            public void setDetail_id(int detail_id) {
                this.detail_id = detail_id;
            }

            public String getMod() {
                return mod;
            }

            public void setMod(String mod) {
                this.mod = mod;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public int getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(int supplier_id) {
                this.supplier_id = supplier_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public int getGood_id() {
                return good_id;
            }

            public void setGood_id(int good_id) {
                this.good_id = good_id;
            }

            public int getGood_spec_id() {
                return good_spec_id;
            }

            public void setGood_spec_id(int good_spec_id) {
                this.good_spec_id = good_spec_id;
            }

            public String getGood_img() {
                return good_img;
            }

            public void setGood_img(String good_img) {
                this.good_img = good_img;
            }

            public int getGood_spec_amount() {
                return good_spec_amount;
            }

            public void setGood_spec_amount(int good_spec_amount) {
                this.good_spec_amount = good_spec_amount;
            }

            public String getGood_unit() {
                return good_unit;
            }

            public void setGood_unit(String good_unit) {
                this.good_unit = good_unit;
            }

            public String getGood_title() {
                return good_title;
            }

            public void setGood_title(String good_title) {
                this.good_title = good_title;
            }

            public int getGood_amount() {
                return good_amount;
            }

            public void setGood_amount(int good_amount) {
                this.good_amount = good_amount;
            }

            public String getGood_spu() {
                return good_spu;
            }

            public void setGood_spu(String good_spu) {
                this.good_spu = good_spu;
            }

            public String getGood_sku() {
                return good_sku;
            }

            public void setGood_sku(String good_sku) {
                this.good_sku = good_sku;
            }

            public String getGood_price() {
                return good_price;
            }

            public void setGood_price(String good_price) {
                this.good_price = good_price;
            }

            public String getGood_total_money() {
                return good_total_money;
            }

            public void setGood_total_money(String good_total_money) {
                this.good_total_money = good_total_money;
            }

            public String getGood_post_money() {
                return good_post_money;
            }

            public void setGood_post_money(String good_post_money) {
                this.good_post_money = good_post_money;
            }

            public String getGood_discount_money() {
                return good_discount_money;
            }

            public void setGood_discount_money(String good_discount_money) {
                this.good_discount_money = good_discount_money;
            }

            public Object getRefund_status() {
                return refund_status;
            }

            public void setRefund_status(Object refund_status) {
                this.refund_status = refund_status;
            }

            public int getRefund_amount_frozen() {
                return refund_amount_frozen;
            }

            public void setRefund_amount_frozen(int refund_amount_frozen) {
                this.refund_amount_frozen = refund_amount_frozen;
            }

            public Object getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(Object refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public void setRefund_money(String refund_money) {
                this.refund_money = refund_money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getPartner_price_amount() {
                return partner_price_amount;
            }

            public void setPartner_price_amount(int partner_price_amount) {
                this.partner_price_amount = partner_price_amount;
            }

            /**
             * Returns an int, while DataBean.getGood_price_amount returns a String for the same
             * name.
             */
            public int getGood_price_amount() {
                return good_price_amount;
            }

            public void setGood_price_amount(int good_price_amount) {
                this.good_price_amount = good_price_amount;
            }
        }
    }
}
