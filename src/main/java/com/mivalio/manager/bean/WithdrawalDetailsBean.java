/*
 * Wraps a list of withdrawal records, each holding an int status, a money amount as text and a
 * creation time as text. The list is null until set.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class WithdrawalDetailsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * status reads 0 when unset and has no meaning assigned in this class;
         * handle_balance_money is text and must be parsed before any sum.
         */
        private int status;
        private String handle_balance_money;
        private String create_time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getHandle_balance_money() {
            return handle_balance_money;
        }

        public void setHandle_balance_money(String handle_balance_money) {
            this.handle_balance_money = handle_balance_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
