/*
 * Wraps a list of DataBean rows, each a short summary of a discounted item: an image string,
 * price, discount price, discount, title, super profit and id. The outer class only holds the
 * list; neither class has logic.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class DiscountsListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * s_img is a single String, unlike the image list in DiscountsDetailBean; no format is
         * checked.
         */
        private String s_img;
        /**
         * All price fields are text, so sorting rows by price as Strings would put "100" before
         * "9"; parse them first.
         */
        private String price;
        private String discount_price;
        private String discount;
        private String title;
        private String super_profit;
        private String id;

        public String getS_img() {
            return s_img;
        }

        public void setS_img(String s_img) {
            this.s_img = s_img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSuper_profit() {
            return super_profit;
        }

        public void setSuper_profit(String super_profit) {
            this.super_profit = super_profit;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
