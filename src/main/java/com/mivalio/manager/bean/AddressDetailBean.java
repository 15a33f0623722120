/*
 * Top-level holder for one address reply: an int code, a message and a nested DataBean with the
 * address itself. None of the fields is checked or converted here. Callers read code and msg
 * themselves to decide whether data is usable, and data is null when the reply carries no such
 * object.
 */
package com.mivalio.manager.bean;

/**
 * Reply of new_address_info, read without the BaseResult envelope, so code is an int.
 */
public class AddressDetailBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A single address record: contact name, phone, province, city, county, street line and id,
     * all held as strings. Field names such as adress are kept exactly as spelled, because with
     * name-based JSON mapping, Gson for example, renaming a field changes the key it reads.
     */
    public static class DataBean {

        private String adress;
        private String contacts;
        private String tel;
        private String province;
        private String city;
        private String county;
        /**
         * The id is kept as a string, so callers pass it on without parsing it.
         */
        private String id;

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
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

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
