/*
 * Wraps a list of product summaries for listing, where each entry carries an id, a mod string,
 * three price strings, an image, a unit, a brand and a title. The class holds state only, and
 * every value is returned exactly as it was set.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class HomeProductBean {

    /**
     * Null until set; an empty list and a missing list are different states for callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A trimmed counterpart of GoodDetailBean with the same id, mod, brand, unit, title and price
     * field names, but with a single good_img string in place of the media block and with no spec
     * list.
     */
    public static class DataBean {

        private String id;
        /**
         * mod is an opaque string; nothing here interprets it.
         */
        private String mod;
        /**
         * min_gyl_price and max_gyl_price form a range, next to a single min_price with no
         * max_price counterpart in this entry.
         */
        private String min_gyl_price;
        private String min_price;
        /**
         * One image string per product, unlike the list of images in
         * GoodDetailBean.MediaFilesBean.
         */
        private String good_img;
        private String unit;
        private String brand;
        private String title;
        private String max_gyl_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMod() {
            return mod;
        }

        public void setMod(String mod) {
            this.mod = mod;
        }

        public String getMin_gyl_price() {
            return min_gyl_price;
        }

        public void setMin_gyl_price(String min_gyl_price) {
            this.min_gyl_price = min_gyl_price;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getGood_img() {
            return good_img;
        }

        public void setGood_img(String good_img) {
            this.good_img = good_img;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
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

        public String getMax_gyl_price() {
            return max_gyl_price;
        }

        public void setMax_gyl_price(String max_gyl_price) {
            this.max_gyl_price = max_gyl_price;
        }
    }
}
