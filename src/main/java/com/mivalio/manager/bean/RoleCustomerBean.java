/*
 * Holds one customer's profile as plain String properties: ids, company and contact names, phone,
 * a region split into province, city and area, an address line, capital and an avatar. Each
 * accessor only reads or writes its field with no checks.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so the whole object can be written and
 * read back by Java serialization.
 */
public class RoleCustomerBean implements Serializable {

    private String user_id;
    private String company_name;
    private String nickname;
    private String tel;
    /**
     * The region parts are independent strings; nothing joins them or checks that city belongs to
     * province.
     */
    private String province;
    private String city;
    private String area;
    private String adress;
    /**
     * Capital is kept as text, so any numeric use needs parsing first.
     */
    private String capital;
    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
