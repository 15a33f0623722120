/*
 * Models one page of a listing: a money total as text, an item count, the current page number, a
 * boolean page flag, and the page's rows as a list of the nested ListBean. Both levels are plain
 * mutable holders. Getters return exactly what setters stored, with no copying, validation or
 * computation. Each row also carries a select flag held beside its data, so selection state
 * travels with the row.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInvoiceBean implements Serializable {

    /**
     * The total is text, not a number. Summing row amounts to check it means parsing each
     * goods_total_money string, for example "10.00" plus "5.50" gives 15.50.
     */
    private String total_money;
    private int total_nums;
    private int now_page;
    /**
     * A boolean, not a number. It reads false unless it is explicitly set.
     */
    private boolean total_page;
    private List<ListBean> list;

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public int getTotal_nums() {
        return total_nums;
    }

    public void setTotal_nums(int total_nums) {
        this.total_nums = total_nums;
    }

    public int getNow_page() {
        return now_page;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public boolean isTotal_page() {
        return total_page;
    }

    public void setTotal_page(boolean total_page) {
        this.total_page = total_page;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Changes made through the
     * returned list change this bean's rows. An empty list means a page with no rows.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so a row can be built without an OrderInvoiceBean. Its simple name
     * matches OrderListBean.ListBean, so code that imports both must qualify one of them.
     */
    public static class ListBean implements Serializable {

        private String c_id;
        private String ormod;
        /**
         * An int, so it reads 0 when unset. The other row ids are Strings and read null.
         */
        private int invoice_id;
        private String goods_total_money;
        private String pay_time;
        private String need_user;
        private String for_user;
        private String inner_trade_no;
        private String order_id;
        /**
         * Starts false. setSelect is the only way this class changes it, so a row counts as
         * selected only after a caller sets it.
         */
        private boolean select;

        public String getInner_trade_no() {
            return inner_trade_no;
        }

        public void setInner_trade_no(String inner_trade_no) {
            this.inner_trade_no = inner_trade_no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getOrmod() {
            return ormod;
        }

        public void setOrmod(String ormod) {
            this.ormod = ormod;
        }

        public int getInvoice_id() {
            return invoice_id;
        }

        public void setInvoice_id(int invoice_id) {
            this.invoice_id = invoice_id;
        }

        public String getGoods_total_money() {
            return goods_total_money;
        }

        public void setGoods_total_money(String goods_total_money) {
            this.goods_total_money = goods_total_money;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getNeed_user() {
            return need_user;
        }

        public void setNeed_user(String need_user) {
            this.need_user = need_user;
        }

        public String getFor_user() {
            return for_user;
        }

        public void setFor_user(String for_user) {
            this.for_user = for_user;
        }
    }
}
