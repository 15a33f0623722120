/*
 * Holds one user profile as twelve string fields: contact details, several name variants, sex,
 * mail, and a location split into province, city, county and address. Every field starts null, and
 * each setter stores its value as given, with no trimming or checks.
 */
package com.mivalio.manager.bean;

public class UserInfoBean {

    private String tel;
    /**
     * name, nickname and true_name are independent fields; the class does not derive one from
     * another or choose between them.
     */
    private String name;
    private String avatar;
    private String company_name;
    private String nickname;
    private String true_name;
    /**
     * sex is free text rather than an enum, so any string is accepted.
     */
    private String sex;
    private String mail;
    /**
     * Here the third location level is called county, while VisitorListBean.CustomerBean names it
     * area and uses adress for the street field, so data moved between the two needs a
     * field-by-field mapping.
     */
    private String province;
    private String city;
    private String county;
    private String address;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
