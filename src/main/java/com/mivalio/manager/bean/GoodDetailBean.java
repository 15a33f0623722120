/*
 * Describes one goods item and its saleable variants as plain data with no logic of its own. The
 * outer object carries item-level text, a price range and a media block. Each entry of
 * goods_spec_new holds the price and profit for one variant, plus its own list of key/value
 * attributes. Every field is written only by its setter and returned as stored, so object fields
 * stay null and numeric ones stay 0 until they are set. Prices are kept as strings, so a caller
 * that compares or adds them must parse them first.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, unlike its nested GoodsSpecBean and SpecAttrBean, so a whole detail cannot go
 * through Java serialization as it stands.
 */
public class GoodDetailBean {

    /**
     * Null until set; callers reading getMedia_files().getImg() must check both levels for null.
     */
    private MediaFilesBean media_files;
    private String mod;
    /**
     * min_price and max_price bound the sale price range as strings; no code here checks that min
     * is not above max.
     */
    private String min_price;
    private String max_price;
    /**
     * The gyl pair is a second min/max price range, also held as unparsed strings.
     */
    private String min_gyl_price;
    private String max_gyl_price;
    private String title;
    private String brand;
    private String unit;
    /**
     * A primitive double, so a detail whose profit was never set reads 0.0 rather than null and
     * cannot be told apart from a real zero.
     */
    private double max_profit;
    /**
     * One entry per variant; null until set, and the getter returns the stored list itself, so
     * changes made through it show in this object.
     */
    private List<GoodsSpecBean> goods_spec_new;
    private String origin;
    private String describe;
    private String ensure_describe;
    private String id;

    public MediaFilesBean getMedia_files() {
        return media_files;
    }

    public void setMedia_files(MediaFilesBean media_files) {
        this.media_files = media_files;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public String getMin_gyl_price() {
        return min_gyl_price;
    }

    public void setMin_gyl_price(String min_gyl_price) {
        this.min_gyl_price = min_gyl_price;
    }

    public String getMax_gyl_price() {
        return max_gyl_price;
    }

    public void setMax_gyl_price(String max_gyl_price) {
        this.max_gyl_price = max_gyl_price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getMax_profit() {
        return max_profit;
    }

    public void setMax_profit(double max_profit) {
        this.max_profit = max_profit;
    }

    public List<GoodsSpecBean> getGoods_spec_new() {
        return goods_spec_new;
    }

    public void setGoods_spec_new(List<GoodsSpecBean> goods_spec_new) {
        this.goods_spec_new = goods_spec_new;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getEnsure_describe() {
        return ensure_describe;
    }

    public void setEnsure_describe(String ensure_describe) {
        this.ensure_describe = ensure_describe;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Serializable, so one variant can be handed on by itself, but its spec_attr list instance
     * must also be serializable for that to succeed.
     */
    public static class GoodsSpecBean implements Serializable {

        /**
         * Ordered key/value pairs that describe this variant, such as one pair per attribute name.
         */
        private List<SpecAttrBean> spec_attr;
        private String media;
        private String spu;
        private String sale_price;
        /**
         * Primitive int, so an unset size reads 0.
         */
        private int size;
        /**
         * Held as an int here, while GoodsActivityListBean keeps its spec_id as a string; code
         * moving the value between them must convert it.
         */
        private int spec_id;
        /**
         * A quantity kept as a string, so it must be parsed before any numeric comparison.
         */
        private String unit_min_nums;
        private String spec_title;
        /**
         * profit and partner_price are strings like sale_price; working out a margin needs all of
         * them parsed into numbers.
         */
        private String profit;
        private String partner_price;
        private String unit;

        public List<SpecAttrBean> getSpec_attr() {
            return spec_attr;
        }

        public void setSpec_attr(List<SpecAttrBean> spec_attr) {
            this.spec_attr = spec_attr;
        }

        public String getMedia() {
            return media;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public String getSpu() {
            return spu;
        }

        public void setSpu(String spu) {
            this.spu = spu;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public String getUnit_min_nums() {
            return unit_min_nums;
        }

        public void setUnit_min_nums(String unit_min_nums) {
            this.unit_min_nums = unit_min_nums;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getPartner_price() {
            return partner_price;
        }

        public void setPartner_price(String partner_price) {
            this.partner_price = partner_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * A single attribute pair; both parts are free strings and nothing stops duplicate keys
         * within one list.
         */
        public static class SpecAttrBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Not Serializable, so it cannot travel with a serialized GoodsSpecBean.
     */
    public static class MediaFilesBean {

        /**
         * A single video string, while img beside it can hold several images.
         */
        private String video;
        /**
         * Image strings in list order; null when unset, so check before indexing the first image.
         */
        private List<String> img;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }
}
