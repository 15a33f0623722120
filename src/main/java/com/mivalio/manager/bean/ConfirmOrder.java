/*
 * Models a confirmed order as a three-level Serializable tree. The outer object wraps one
 * OrderBean with order-wide totals and a list of OrdersBean groups; each group holds its own
 * totals, a checked flag and a list of GoodsBean items; each item holds a list of SpecsBean
 * variants. The classes only store values and never sum item figures into group totals or group
 * figures into order totals, so whoever builds or edits the tree must keep those numbers in step.
 * Lists are stored and returned by reference.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This is only a wrapper around the order. getOrder returns null until setOrder is called, so
 * callers must check for null before walking the tree.
 */
public class ConfirmOrder implements Serializable {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * The class is static nested, so it can be created and serialized without an outer
     * ConfirmOrder instance. It implements Serializable because Java serialization of the outer
     * object throws NotSerializableException on any reachable object that is not serializable.
     */
    public static class OrderBean implements Serializable {
        private String is_consult;
        /**
         * Counts are ints and money totals are doubles defaulting to 0, so an unset total reads as
         * 0.0. Post money alone is a String and must be parsed before it can be added to the other
         * amounts.
         */
        private int goods_amount;
        private double goods_total_money;
        private double goods_install_money; //总安装费
        /**
         * goods_price_total, goods_install_money and goods_total_money are set independently, and
         * nothing checks one against the others. For example, setting 100.0 and 20.0 on the first
         * two leaves goods_total_money at whatever value was last set.
         */
        private double goods_price_total;  //总单价
        private String goods_post_money;
        private int goods_total_class_num;

        /**
         * This list is null until set. setOrders keeps the list it is given rather than a copy, so
         * later changes to that list show up here.
         */
        private List<OrdersBean> orders;

        public String getIs_consult() {
            return is_consult;
        }

        public void setIs_consult(String is_consult) {
            this.is_consult = is_consult;
        }

        public double getGoods_price_total() {
            return goods_price_total;
        }

        public void setGoods_price_total(double goods_price_total) {
            this.goods_price_total = goods_price_total;
        }

        public double getGoods_install_money() {
            return goods_install_money;
        }

        public void setGoods_install_money(double goods_install_money) {
            this.goods_install_money = goods_install_money;
        }

        public String getGoods_post_money() {
            return goods_post_money;
        }

        public void setGoods_post_money(String goods_post_money) {
            this.goods_post_money = goods_post_money;
        }

        public double getGoods_total_money() {
            return goods_total_money;
        }

        public void setGoods_total_money(double goods_total_money) {
            this.goods_total_money = goods_total_money;
        }

        public int getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(int goods_amount) {
            this.goods_amount = goods_amount;
        }

        public int getGoods_total_class_num() {
            return goods_total_class_num;
        }

        public void setGoods_total_class_num(int goods_total_class_num) {
            this.goods_total_class_num = goods_total_class_num;
        }

        /**
         * Returns the stored list itself, so adding or removing groups through it changes this
         * order without updating any total.
         */
        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * Static and Serializable for the same reasons as OrderBean. One instance is one group of
         * goods with its own subtotals.
         */
        public static class OrdersBean implements Serializable {
            private String is_consult;
            /**
             * Initialised to true, so any group built with new starts selected until
             * setCheck(false) is called. The field is not transient, so its current value is
             * written when the object is serialized.
             */
            private boolean check = true;  // 本地是否选中
            private int supplier_id;
            /**
             * An int that defaults to 0, so an index that was never set cannot be told apart from
             * the first position.
             */
            private int index;  //供应商下标

            private String remark;
            /**
             * The per-group subtotals are set independently of the goods list and are not
             * recomputed when goods or spec amounts change. For example, adding a GoodsBean with
             * good_amount 2 leaves this good_amount unchanged.
             */
            private int good_amount; //某个供应商的商品总件数
            private double good_money;  //某个供应商的商品总金额

            private int class_num;//某个供应商的商品总种类
            private double install_money;//某个供应商的商品安装费
            /**
             * Post money is a String here, as at order level, while install money is a double, so
             * callers convert before combining the two.
             */
            private String post_money;//某个供应商的商品邮费
            private String good_title; //供应商名字
            /**
             * ids is a list separate from goods, and the class does not keep it matched to the
             * goods entries or their good_id values.
             */
            private List<Integer> ids;
            private List<GoodsBean> goods;

            public String getIs_consult() {
                return is_consult;
            }

            public void setIs_consult(String is_consult) {
                this.is_consult = is_consult;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public double getInstall_money() {
                return install_money;
            }

            public void setInstall_money(double install_money) {
                this.install_money = install_money;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(int supplier_id) {
                this.supplier_id = supplier_id;
            }

            public int getGood_amount() {
                return good_amount;
            }

            public void setGood_amount(int good_amount) {
                this.good_amount = good_amount;
            }

            public double getGood_money() {
                return good_money;
            }

            public void setGood_money(double good_money) {
                this.good_money = good_money;
            }

            public int getClass_num() {
                return class_num;
            }

            public void setClass_num(int class_num) {
                this.class_num = class_num;
            }

            public String getPost_money() {
                return post_money;
            }

            public void setPost_money(String post_money) {
                this.post_money = post_money;
            }

            public String getGood_title() {
                return good_title;
            }

            public void setGood_title(String good_title) {
                this.good_title = good_title;
            }

            public List<Integer> getIds() {
                return ids;
            }

            public void setIds(List<Integer> ids) {
                this.ids = ids;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            /**
             * Static and Serializable like the outer levels. One instance is one product inside a
             * group, with its own amount, money and variant list.
             */
            public static class GoodsBean implements Serializable {
                private int good_id;
                private String good_title;
                private String good_unit;
                private int good_amount;
                /**
                 * good_post_money is a String while good_money is a double, and the item does not
                 * derive good_money from its specs' prices or amounts.
                 */
                private String good_post_money;
                private double good_money;
                private String good_img;
                private String is_support_install;//是否支持安装
                /**
                 * This list is null until set, and it is stored and returned by reference like the
                 * other lists in this tree.
                 */
                private List<SpecsBean> specs;

                public String getIs_support_install() {
                    return is_support_install;
                }

                public void setIs_support_install(String is_support_install) {
                    this.is_support_install = is_support_install;
                }

                public int getGood_id() {
                    return good_id;
                }

                public void setGood_id(int good_id) {
                    this.good_id = good_id;
                }

                public String getGood_title() {
                    return good_title;
                }

                public void setGood_title(String good_title) {
                    this.good_title = good_title;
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

                public String getGood_post_money() {
                    return good_post_money;
                }

                public void setGood_post_money(String good_post_money) {
                    this.good_post_money = good_post_money;
                }

                public double getGood_money() {
                    return good_money;
                }

                public void setGood_money(double good_money) {
                    this.good_money = good_money;
                }

                public String getGood_img() {
                    return good_img;
                }

                public void setGood_img(String good_img) {
                    this.good_img = good_img;
                }

                public List<SpecsBean> getSpecs() {
                    return specs;
                }

                public void setSpecs(List<SpecsBean> specs) {
                    this.specs = specs;
                }

                /**
                 * The innermost level, one variant of an item. It is static and Serializable so
                 * that the whole tree can be serialized.
                 */
                public static class SpecsBean implements Serializable {
                    private int good_spec_id;
                    /**
                     * good_amount and good_spec_amount are both ints here, and no code ties them
                     * to each other or to the item's own good_amount.
                     */
                    private int good_amount;
                    /**
                     * The price is held as a String, so any multiplication with an amount needs
                     * parsing first. For example, a price of 12.50 with amount 3 must be converted
                     * to a number before it can yield 37.5.
                     */
                    private String good_price;
                    private String sku;
                    private String spu;
                    private String spec_title;
                    private String post_money;
                    private int good_spec_amount;
                    /**
                     * is_support_install appears both here and on GoodsBean as a String. The two
                     * are independent fields, and neither level overrides the other.
                     */
                    private String is_support_install;

                    public String getIs_support_install() {
                        return is_support_install;
                    }

                    public void setIs_support_install(String is_support_install) {
                        this.is_support_install = is_support_install;
                    }

                    public int getGood_spec_id() {
                        return good_spec_id;
                    }

                    public void setGood_spec_id(int good_spec_id) {
                        this.good_spec_id = good_spec_id;
                    }

                    public int getGood_amount() {
                        return good_amount;
                    }

                    public void setGood_amount(int good_amount) {
                        this.good_amount = good_amount;
                    }

                    public String getGood_price() {
                        return good_price;
                    }

                    public void setGood_price(String good_price) {
                        this.good_price = good_price;
                    }

                    public String getSku() {
                        return sku;
                    }

                    public void setSku(String sku) {
                        this.sku = sku;
                    }

                    public String getSpu() {
                        return spu;
                    }

                    public void setSpu(String spu) {
                        this.spu = spu;
                    }

                    public String getSpec_title() {
                        return spec_title;
                    }

                    public void setSpec_title(String spec_title) {
                        this.spec_title = spec_title;
                    }

                    public String getPost_money() {
                        return post_money;
                    }

                    public void setPost_money(String post_money) {
                        this.post_money = post_money;
                    }

                    public int getGood_spec_amount() {
                        return good_spec_amount;
                    }

                    public void setGood_spec_amount(int good_spec_amount) {
                        this.good_spec_amount = good_spec_amount;
                    }
                }
            }


        }
    }
}
