/*
 * One cart group: a spec id, an amount, a title and an image, plus a list of DataBean rows for its
 * individual specs. The group has its own ischeck flag, and each row has three separate flags:
 * choose, ischeck and checked. Nothing here derives one flag from another or keeps the group flag
 * in step with its rows, so whoever changes one must update the others.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class CartList {

    private List<DataBean> data;
    /**
     * Group-level check state; it stays false until set.
     */
    private boolean ischeck;
    private String spec_id;
    /**
     * Amount is a double while row prices are strings; this class does no arithmetic between them.
     */
    private double amount;
    private String title;
    private String goods_img;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    /**
     * One spec row in the group: title, quantity, limits, unit, price, three independent flags and
     * the ids it maps to.
     */
    public static class DataBean {

        private String spec_title;
        /**
         * num, unit_min_nums and stock_nums are plain ints; nothing here keeps num at or above the
         * minimum or at or below stock.
         */
        private int num;
        private int unit_min_nums;
        private int stock_nums;
        private String unit;
        private String price;
        /**
         * choose, ischeck and checked are separate booleans, each starting false and set only by
         * its own setter.
         */
        private boolean choose;
        private boolean ischeck;
        private boolean checked;
        /**
         * spec_id is a string while cart_id is an int, so the two ids are handled differently by
         * whoever reads them.
         */
        private String spec_id;
        private int cart_id;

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

        public int getUnit_min_nums() {
            return unit_min_nums;
        }

        public void setUnit_min_nums(int unit_min_nums) {
            this.unit_min_nums = unit_min_nums;
        }

        public int getStock_nums() {
            return stock_nums;
        }

        public void setStock_nums(int stock_nums) {
            this.stock_nums = stock_nums;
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

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public int getCart_id() {
            return cart_id;
        }

        public void setCart_id(int cart_id) {
            this.cart_id = cart_id;
        }
    }
}
