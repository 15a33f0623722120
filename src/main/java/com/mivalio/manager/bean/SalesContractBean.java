/*
 * Wraps a list of sales-contract rows in data; each row holds the other party's avatar and
 * nickname, a verify status, a handle time, sale and purchase codes and an id, all as unchecked
 * String properties.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class SalesContractBean {

    /**
     * Stored and returned by reference and null until set, so a caller must null-check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;
        private String nickname;
        /**
         * Status and time are free text; nothing here checks the status against a set of values or
         * the time against a format.
         */
        private String verify_status;
        private String handle_time;
        /**
         * Two separate codes are kept for the sale and purchase sides; neither is derived from the
         * other or from id.
         */
        private String sale_info_code;
        private String purchase_info_code;
        /**
         * The row's own identifier, distinct from the two codes above.
         */
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }

        public String getHandle_time() {
            return handle_time;
        }

        public void setHandle_time(String handle_time) {
            this.handle_time = handle_time;
        }

        public String getSale_info_code() {
            return sale_info_code;
        }

        public void setSale_info_code(String sale_info_code) {
            this.sale_info_code = sale_info_code;
        }

        public String getPurchase_info_code() {
            return purchase_info_code;
        }

        public void setPurchase_info_code(String purchase_info_code) {
            this.purchase_info_code = purchase_info_code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
