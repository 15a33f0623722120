/*
 * Holds a list of order entries in three nested levels: each DataBean order carries status and
 * money fields plus a list of GoodsListBean items, and each item carries a list of SpecInfoBean
 * lines with quantity, unit and prices. The classes have no logic of their own. Every getter
 * returns exactly the reference or value its matching setter last stored, and anything never set
 * keeps the Java default: null for objects and lists, 0 for ints.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class MyOrderListBean {

    /**
     * Null until setData is called, so callers iterating it must check for null first; the getter
     * hands out this same list object, so changes made through it change the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances can be created and filled without an outer MyOrderListBean.
     */
    public static class DataBean {

        private String c_id;
        private String trade_status;
        /**
         * Held as an int while the other status fields are Strings, so it reads 0 when never set,
         * and that cannot be told apart from a real 0.
         */
        private int complete_flag;
        /**
         * Money amounts in this class are Strings, not numbers; code that adds or compares them
         * must parse them first, turning "12.50" into 12.5 before any sum.
         */
        private String goods_total_money;
        private String order_id;
        private String return_id;
        private String post_money;
        /**
         * May be null or empty; each element carries its own spec list, so one order can hold
         * several goods with several spec lines each.
         */
        private List<GoodsListBean> goods_list;
        private String confirm_status;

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

        public int getComplete_flag() {
            return complete_flag;
        }

        public void setComplete_flag(int complete_flag) {
            this.complete_flag = complete_flag;
        }

        public String getGoods_total_money() {
            return goods_total_money;
        }

        public void setGoods_total_money(String goods_total_money) {
            this.goods_total_money = goods_total_money;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getReturn_id() {
            return return_id;
        }

        public void setReturn_id(String return_id) {
            this.return_id = return_id;
        }

        public String getPost_money() {
            return post_money;
        }

        public void setPost_money(String post_money) {
            this.post_money = post_money;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public String getConfirm_status() {
            return confirm_status;
        }

        public void setConfirm_status(String confirm_status) {
            this.confirm_status = confirm_status;
        }

        public static class GoodsListBean {

            private String good_img;
            private String good_title;
            private List<SpecInfoBean> spec_info;

            public String getGood_img() {
                return good_img;
            }

            public void setGood_img(String good_img) {
                this.good_img = good_img;
            }

            public String getGood_title() {
                return good_title;
            }

            public void setGood_title(String good_title) {
                this.good_title = good_title;
            }

            public List<SpecInfoBean> getSpec_info() {
                return spec_info;
            }

            public void setSpec_info(List<SpecInfoBean> spec_info) {
                this.spec_info = spec_info;
            }

            /**
             * One spec line of a goods item; num is an int count while price and good_total_money
             * are Strings, and nothing here ties num times price to the total.
             */
            public static class SpecInfoBean {

                private String spec_title;
                private int num;
                private String unit;
                private String price;
                private String good_total_money;

                public String getSpec_title() {
                    return spec_title;
                }

                public void setSpec_title(String spec_title) {
                    this.spec_title = spec_title;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getGood_total_money() {
                    return good_total_money;
                }

                public void setGood_total_money(String good_total_money) {
                    this.good_total_money = good_total_money;
                }
            }
        }
    }
}
