package com.mivalio.manager.bean;

import java.util.List;

/**
 * Billing history with two levels of nesting. The outer list holds groups, and each group holds
 * its own list of entries. Every value stays as a string, so amounts, times and statuses are
 * neither parsed nor validated here. Any list may be null when absent.
 */
public class BillingHistoryBean {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * One group of entries; it carries no fields of its own besides the inner list.
     */
    public static class ListBeanX {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One billing entry: payer mode, amount, creation time, status and id.
         */
        public static class ListBean {

            private String payer_mod;
            /**
             * The money value is text, so any sum or comparison needs the caller to parse it
             * first.
             */
            private String money;
            private String create_time;
            /**
             * Status is an opaque string; no value is mapped to a meaning here.
             */
            private String status;
            private String id;

            public String getPayer_mod() {
                return payer_mod;
            }

            public void setPayer_mod(String payer_mod) {
                this.payer_mod = payer_mod;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
