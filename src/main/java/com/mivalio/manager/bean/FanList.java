/*
 * Wraps a list of DataBean rows, each a flat record of one fan: avatar, order count, order money,
 * province, city, nickname, note name, phone and id. The outer class only holds the list
 * reference, null until setData is called; neither class has logic.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class FanList {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;
        /**
         * order_num and order_money are Strings, so totals over rows need parsing; for example "3"
         * and "5" joined with + give "35", not 8.
         */
        private String order_num;
        private String order_money;
        private String province;
        private String city;
        /**
         * nickname and note_name are separate fields; nothing here chooses which one to show when
         * both are set.
         */
        private String nickname;
        private String note_name;
        /**
         * phone is text, so leading zeros are kept.
         */
        private String phone;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNote_name() {
            return note_name;
        }

        public void setNote_name(String note_name) {
            this.note_name = note_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
