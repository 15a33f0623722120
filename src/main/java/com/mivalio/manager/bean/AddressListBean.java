package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * One saved address in a list: contact, phone, region parts, street line, a default flag and an
 * id. It implements Serializable so a whole row can be handed on through Java serialization, for
 * example as an Intent extra, instead of being rebuilt field by field.
 */
public class AddressListBean implements Serializable {

    private String contacts;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String adress;
    /**
     * Kept as a plain int; nothing in this class interprets its values or keeps only one address
     * marked.
     */
    private int adress_default;
    /**
     * The id is a string, while adress_default is an int.
     */
    private String id;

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

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public int getAdress_default() {
        return adress_default;
    }

    public void setAdress_default(int adress_default) {
        this.adress_default = adress_default;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
