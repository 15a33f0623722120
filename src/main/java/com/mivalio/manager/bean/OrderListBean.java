/*
 * Carries one page of results: a total count, the current page number, a boolean page flag, and a
 * list of rows of the nested ListBean type. Every value is set and read through plain accessors
 * with no logic. Unlike OrderInvoiceBean, the page has no money total and its rows have a list_id
 * and payer name but no selection flag.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    private int total_nums;
    private int now_page;
    /**
     * A boolean flag, not a count. It defaults to false when unset.
     */
    private boolean total_page;
    private List<ListBean> list;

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
     * Returns the stored list by reference, or null if never set. Editing it edits this page.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so rows can be created on their own. Its simple name matches
     * OrderInvoiceBean.ListBean, so code using both must qualify one.
     */
    public static class ListBean implements Serializable {

        /**
         * An int that reads 0 when unset. Every other row field is a String and reads null.
         */
        private int list_id;
        private String c_id;
        private String goods_total_money;
        private String pay_time;
        private String need_user;
        private String for_user;
        private String payer_name;

        public String getPayer_name() {
            return payer_name;
        }

        public void setPayer_name(String payer_name) {
            this.payer_name = payer_name;
        }

        public int getList_id() {
            return list_id;
        }

        public void setList_id(int list_id) {
            this.list_id = list_id;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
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
