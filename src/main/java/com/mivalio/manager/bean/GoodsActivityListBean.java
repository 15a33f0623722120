/*
 * Wraps a list of promoted goods entries, where each entry holds a spec id, a price, a profit
 * figure, an image, a brand and a title, all as strings. The class has no logic, and data stays
 * null until its setter is called.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class GoodsActivityListBean {

    /**
     * Null rather than empty when never set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A string here, whereas GoodDetailBean.GoodsSpecBean uses an int spec_id, so matching the
         * two needs a conversion.
         */
        private String spec_id;
        /**
         * super_profit and sale_price are unparsed strings; any arithmetic on them first needs
         * parsing, which fails on empty or non-numeric text.
         */
        private String super_profit;
        private String sale_price;
        private String media;
        private String brand;
        private String title;

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getSuper_profit() {
            return super_profit;
        }

        public void setSuper_profit(String super_profit) {
            this.super_profit = super_profit;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getMedia() {
            return media;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
