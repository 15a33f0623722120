/*
 * Holds a product search reply: a status code, a message and DataBeanX, which holds the matching
 * items as DataBean and the category list as ClassNameBean. DataBean also carries fields for use
 * as an editable line (number, unitPrice, subtotal, dimensions, material, treatmentProcess,
 * remarks and two flags), and its second constructor fills those directly. No value is computed
 * inside these types: each field holds exactly what was last set.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of app_goods_newlist, read without the BaseResult envelope, so code is an int.
 */
public class SearchDeatilProduct {

    /**
     * Because it is an int, a reply with no code reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Null until set, so a caller must check it before reading the item or category lists inside.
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

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * A List of the top-level ClassNameBean type, not of a type nested in DataBeanX.
         */
        private List<ClassNameBean> className;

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

        /**
         * Of the types in this file only this one is Serializable; its fields are Strings and
         * primitives, so an item can be written by Java serialization on its own.
         */
        public static class DataBean implements Serializable {

            private String id;
            private String class_ids;
            private String unit;
            private String brand;
            private String title;
            /**
             * Two min/max price pairs are kept as Strings, and nothing here parses them or checks
             * that min is at most max.
             */
            private String min_gyl_price;
            private String max_gyl_price;
            private String good_img;
            private int number;
            private String unitPrice;
            private String dimensions;
            private String material;
            private String treatmentProcess;
            private String remarks;
            private String good_spec_id;
            /**
             * Subtotal is stored as given, never computed from unitPrice and number; with
             * unitPrice "12.5" and number 4 it stays whatever was passed in, not 50.0, unless the
             * caller sets it.
             */
            private double subtotal;
            private String min_price;
            private String max_price;
            /**
             * Two separate flags, both false by default; setting one does not change the other.
             */
            private boolean select;
            private boolean check;

            /**
             * The no-argument constructor leaves every reference field null, number and subtotal
             * at 0, and both flags false.
             */
            public DataBean() {
            }

            /**
             * Sets 13 of the 20 fields; class_ids, brand, both min/max price pairs and select keep
             * their defaults (null or false). Its parameter order differs from the field order,
             * with check 4th and good_spec_id and good_img last, and several String parameters sit
             * next to each other, so swapped arguments still compile.
             */
            public DataBean(String id, String title, String unit, boolean check, String unitPrice, int number, String dimensions,
                            String treatmentProcess, String material, String remarks, double subtotal, String good_spec_id, String good_img) {
                this.id = id;
                this.title = title;
                this.unit = unit;
                this.check = check;
                this.unitPrice = unitPrice;
                this.number = number;
                this.dimensions = dimensions;
                this.treatmentProcess = treatmentProcess;
                this.material = material;
                this.remarks = remarks;
                this.subtotal = subtotal;
                this.good_spec_id = good_spec_id;
                this.good_img = good_img;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getClass_ids() {
                return class_ids;
            }

            public void setClass_ids(String class_ids) {
                this.class_ids = class_ids;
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

            public String getGood_img() {
                return good_img;
            }

            public void setGood_img(String good_img) {
                this.good_img = good_img;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getDimensions() {
                return dimensions;
            }

            public void setDimensions(String dimensions) {
                this.dimensions = dimensions;
            }

            public String getMaterial() {
                return material;
            }

            public void setMaterial(String material) {
                this.material = material;
            }

            public String getTreatmentProcess() {
                return treatmentProcess;
            }

            public void setTreatmentProcess(String treatmentProcess) {
                this.treatmentProcess = treatmentProcess;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getGood_spec_id() {
                return good_spec_id;
            }

            public void setGood_spec_id(String good_spec_id) {
                this.good_spec_id = good_spec_id;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public void setSubtotal(double subtotal) {
                this.subtotal = subtotal;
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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * A category entry with id and name, plus a select flag that starts false and is changed only
     * through setSelect.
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
}
