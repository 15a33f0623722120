/*
 * Wraps a list of staff rows. Each row is a Serializable DataBean of string fields covering
 * profile, contact, role, status and two pairs of count and profit figures. Only the rows
 * implement Serializable, not the wrapper, so a single row can be serialized on its own but the
 * wrapper cannot. Getters return the stored references unchanged.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class StaffManagementBean {

    /**
     * Null until setData runs; the getter returns this same list, so edits made through it change
     * the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String, so default Java serialization writes the row whole. Figures such as
     * fans and the money fields arrive as text and need parsing before any arithmetic.
     */
    public static class DataBean implements Serializable {

        private String avatar;
        private String nickname;
        private String tel;
        private String alias_name;
        private String role_name;
        private String id;
        /**
         * norscantl_num and scantl_num, with their matching _profit_money fields, form two
         * parallel count-and-amount pairs. The class keeps all four independent and does not check
         * that they agree.
         */
        private String norscantl_num;
        private String fans;
        /**
         * status is text here, while VisitorListBean and WithdrawalDetailsBean hold status as an
         * int, so comparisons against it must use string equality.
         */
        private String status;
        private String norscantl_profit_money;
        private String scantl_num;
        private String scantl_profit_money;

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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNorscantl_num() {
            return norscantl_num;
        }

        public void setNorscantl_num(String norscantl_num) {
            this.norscantl_num = norscantl_num;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNorscantl_profit_money() {
            return norscantl_profit_money;
        }

        public void setNorscantl_profit_money(String norscantl_profit_money) {
            this.norscantl_profit_money = norscantl_profit_money;
        }

        public String getScantl_num() {
            return scantl_num;
        }

        public void setScantl_num(String scantl_num) {
            this.scantl_num = scantl_num;
        }

        public String getScantl_profit_money() {
            return scantl_profit_money;
        }

        public void setScantl_profit_money(String scantl_profit_money) {
            this.scantl_profit_money = scantl_profit_money;
        }
    }
}
