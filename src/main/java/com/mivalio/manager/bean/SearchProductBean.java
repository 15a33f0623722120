/*
 * Models a product-search reply as a tree of plain data holders. The top level carries a numeric
 * code, a message and a DataBeanX payload, and that payload groups four lists: product spec rows,
 * class names, attributes with their values, and scene labels. No member computes anything. Every
 * getter returns the stored reference as it is and every setter overwrites it, so lists handed out
 * are shared with the bean, and unset fields stay null, zero or false.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of goods_spec_list, read without the BaseResult envelope, so code is an int.
 */
public class SearchProductBean {

    /**
     * An int field reads 0 until setCode runs, so a bean that was never filled in reports code 0.
     */
    private int code;
    /**
     * Null until setData is called, so calling getData().getData() on a fresh bean throws
     * NullPointerException.
     */
    private DataBeanX data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Groups the four payload lists. Each list field starts null, and each getter hands back the
     * same List instance that was set, so changes made through one getter are seen by every later
     * caller.
     */
    public static class DataBeanX {

        /**
         * Product spec rows, null until set; the element type DataBean is the only nested type
         * here that is Serializable.
         */
        private List<DataBean> data;
        private List<ClassNameBean> className;
        private List<AttrBean> attr;
        private List<SceneLabelBean> sceneLabel;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<ClassNameBean> getClassName() {
            return className;
        }

        public void setClassName(List<ClassNameBean> className) {
            this.className = className;
        }

        public List<AttrBean> getAttr() {
            return attr;
        }

        public void setAttr(List<AttrBean> attr) {
            this.attr = attr;
        }

        public List<SceneLabelBean> getSceneLabel() {
            return sceneLabel;
        }

        public void setSceneLabel(List<SceneLabelBean> sceneLabel) {
            this.sceneLabel = sceneLabel;
        }

        /**
         * One product spec row. It implements Serializable and holds only strings and primitives,
         * so default Java serialization can write every field, the select flag included.
         */
        public static class DataBean implements Serializable {

            /**
             * spec_id is a String here, while SpecInfoBean and SpecInfoBean2 take spec_id as an
             * int, so a value taken from this row has to be parsed before building either of
             * those.
             */
            private String spec_id;
            private String class_ids;
            /**
             * super_profit, sale_price and partner_price are stored as text, unlike price, which
             * is a double. Arithmetic on them needs parsing first, and Double.parseDouble throws
             * on null or non-numeric text.
             */
            private String super_profit;
            private String sale_price;
            private String media;
            private String brand;
            private String title;
            /**
             * Boolean flag that starts false; only setSelect changes it, and its getter uses the
             * isSelect form.
             */
            private boolean select;
            private int id;
            private String supplier_name;
            private String partner_price;
            /**
             * Reads 0 when unset; the class does not bound it or reject negatives.
             */
            private int number;
            /**
             * Reads 0.0 when unset; it is independent of the text price fields, and nothing here
             * keeps them in agreement.
             */
            private double price;

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getClass_ids() {
                return class_ids;
            }

            public void setClass_ids(String class_ids) {
                this.class_ids = class_ids;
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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getPartner_price() {
                return partner_price;
            }

            public void setPartner_price(String partner_price) {
                this.partner_price = partner_price;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        /**
         * One attribute group: attr_id and attr_name as text, plus the list of its values, which
         * is null until set.
         */
        public static class AttrBean {

            private List<AttrValueBean> attr_value;
            private String attr_id;
            private String attr_name;

            public List<AttrValueBean> getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(List<AttrValueBean> attr_value) {
                this.attr_value = attr_value;
            }

            public String getAttr_id() {
                return attr_id;
            }

            public void setAttr_id(String attr_id) {
                this.attr_id = attr_id;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public static class AttrValueBean {

                private String value;
                /**
                 * checked is an int, not a boolean, so it can hold any integer. It reads 0 when
                 * unset, and no value is interpreted inside this class.
                 */
                private int checked;
                private String value_id;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public int getChecked() {
                    return checked;
                }

                public void setChecked(int checked) {
                    this.checked = checked;
                }

                public String getValue_id() {
                    return value_id;
                }

                public void setValue_id(String value_id) {
                    this.value_id = value_id;
                }
            }
        }

        /**
         * One class entry with a string id, a name and a select flag that starts false.
         */
        public static class ClassNameBean {

            private boolean select;
            private String id;
            private String name;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Same three fields as ClassNameBean (select, id, name) but a distinct type, so a list of
         * one cannot be assigned to the other's field without conversion.
         */
        public static class SceneLabelBean {

            private boolean select;
            private String id;
            private String name;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
