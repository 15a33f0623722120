/*
 * Bundles three separate lists for a home screen: hot goods, scenes and hot classes. A scene holds
 * its own list of labels, and each hot class holds its own list of goods. Every list is null until
 * set, and the getters hand back the stored list itself. Prices are strings throughout, so showing
 * or comparing them needs parsing first. There is no logic here; the types are only nested data
 * holders.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class MobileHomeBean {

    /**
     * Each list is independent; null until set, so check each one before iterating.
     */
    private List<HotGoodsBean> hotGoods;
    private List<SceneBean> scene;
    private List<HotClassBean> hotClass;

    public List<HotGoodsBean> getHotGoods() {
        return hotGoods;
    }

    public void setHotGoods(List<HotGoodsBean> hotGoods) {
        this.hotGoods = hotGoods;
    }

    public List<SceneBean> getScene() {
        return scene;
    }

    public void setScene(List<SceneBean> scene) {
        this.scene = scene;
    }

    public List<HotClassBean> getHotClass() {
        return hotClass;
    }

    public void setHotClass(List<HotClassBean> hotClass) {
        this.hotClass = hotClass;
    }

    /**
     * One scene, with an id, an icon string, a name and its own list of labels.
     */
    public static class SceneBean {

        private String id;
        private String icon;
        /**
         * Null until set; an empty label list and a missing one are distinct.
         */
        private List<LabelBean> label;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One label belonging to a scene.
         */
        public static class LabelBean {

            private String name;
            private String id;
            /**
             * A separate string field; nothing here checks that it equals the id of the SceneBean
             * that contains the label.
             */
            private String scene_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getScene_id() {
                return scene_id;
            }

            public void setScene_id(String scene_id) {
                this.scene_id = scene_id;
            }
        }
    }

    /**
     * A flat hot-goods entry that carries spec_id, unlike HotClassBean.GoodsBean, which has a
     * brand but no id of any kind.
     */
    public static class HotGoodsBean {

        private String spec_id;
        private String s_img;
        private String title;
        /**
         * min_price and min_supply_price are both strings; finding their difference means parsing
         * both, which fails on empty text.
         */
        private String min_price;
        private String min_supply_price;

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getS_img() {
            return s_img;
        }

        public void setS_img(String s_img) {
            this.s_img = s_img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getMin_supply_price() {
            return min_supply_price;
        }

        public void setMin_supply_price(String min_supply_price) {
            this.min_supply_price = min_supply_price;
        }
    }

    /**
     * A wrapper whose only content is its goods list.
     */
    public static class HotClassBean {

        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Has no id or spec_id, so an entry cannot be linked back to a detail record from these
         * fields alone.
         */
        public static class GoodsBean {

            /**
             * The same image, title and price fields as HotGoodsBean, plus a brand.
             */
            private String s_img;
            private String brand;
            private String title;
            private String min_price;
            private String min_supply_price;

            public String getS_img() {
                return s_img;
            }

            public void setS_img(String s_img) {
                this.s_img = s_img;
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

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getMin_supply_price() {
                return min_supply_price;
            }

            public void setMin_supply_price(String min_supply_price) {
                this.min_supply_price = min_supply_price;
            }
        }
    }
}
