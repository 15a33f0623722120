/*
 * Wraps a page of refund summaries in data, each DataBean carrying the ids, a total, the status
 * fields and the refunded goods grouped per item, all as plain get/set properties with no checks
 * or derived values.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class RefundOrderListBean {

    /**
     * Returned by reference and null until set, so an empty result and a missing list must be told
     * apart by the caller.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A lighter row than RefundOrderDetailBean: it carries no buyer, payment, address, logistics
     * or log fields.
     */
    public static class DataBean {

        private List<GoodDetailBean> goodDetail;
        private String totalMoney;
        private String return_id;
        /**
         * Both status and refund_status are kept; nothing here links the two, so setting one
         * leaves the other unchanged.
         */
        private String status;
        private String refund_type;
        private String refund_status;

        public List<GoodDetailBean> getGoodDetail() {
            return goodDetail;
        }

        public void setGoodDetail(List<GoodDetailBean> goodDetail) {
            this.goodDetail = goodDetail;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getReturn_id() {
            return return_id;
        }

        public void setReturn_id(String return_id) {
            this.return_id = return_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        /**
         * A separate class from RefundOrderDetailBean.GoodDetailBean despite the same name and
         * fields, so an instance of one cannot be assigned to the other.
         */
        public static class GoodDetailBean {

            private String img;
            private String name;
            private List<GoodBean> good;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<GoodBean> getGood() {
                return good;
            }

            public void setGood(List<GoodBean> good) {
                this.good = good;
            }

            /**
             * Matches the detail bean's GoodBean plus good_spec_amount; code written for one type
             * does not compile against the other.
             */
            public static class GoodBean {

                private String spec_title;
                /**
                 * Both counts here are ints, so an unset value reads as 0; for example a row with
                 * only refund_amount 2 set reports good_spec_amount 0.
                 */
                private int refund_amount;
                private String good_unit;
                private String good_price;
                private int good_spec_amount;
                private String refund_money;

                public String getSpec_title() {
                    return spec_title;
                }

                public void setSpec_title(String spec_title) {
                    this.spec_title = spec_title;
                }

                public int getRefund_amount() {
                    return refund_amount;
                }

                public void setRefund_amount(int refund_amount) {
                    this.refund_amount = refund_amount;
                }

                public String getGood_unit() {
                    return good_unit;
                }

                public void setGood_unit(String good_unit) {
                    this.good_unit = good_unit;
                }

                public String getGood_price() {
                    return good_price;
                }

                public void setGood_price(String good_price) {
                    this.good_price = good_price;
                }

                public int getGood_spec_amount() {
                    return good_spec_amount;
                }

                public void setGood_spec_amount(int good_spec_amount) {
                    this.good_spec_amount = good_spec_amount;
                }

                public String getRefund_money() {
                    return refund_money;
                }

                public void setRefund_money(String refund_money) {
                    this.refund_money = refund_money;
                }
            }
        }
    }
}
