/*
 * Holds one partner's details as nine Strings: company name, company person, company code and
 * company card, the peason name, card and tel, an org_id and an account_id. There are only getters
 * and setters with no checks, so each value passes through as given and stays null until set.
 */
package com.mivalio.manager.bean;

public class EsignPartnerBean {

    /**
     * The company_ fields and the peason_ fields form two groups set one field at a time; filling
     * one group leaves the other null.
     */
    private String company_name;
    private String company_person;
    private String peason_tel;
    private String company_code;
    private String company_card;
    private String peason_name;
    private String peason_card;
    /**
     * org_id and account_id are text ids; nothing here links them or checks that they are set.
     */
    private String org_id;
    private String account_id;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_person() {
        return company_person;
    }

    public void setCompany_person(String company_person) {
        this.company_person = company_person;
    }

    public String getPeason_tel() {
        return peason_tel;
    }

    public void setPeason_tel(String peason_tel) {
        this.peason_tel = peason_tel;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getCompany_card() {
        return company_card;
    }

    public void setCompany_card(String company_card) {
        this.company_card = company_card;
    }

    public String getPeason_name() {
        return peason_name;
    }

    public void setPeason_name(String peason_name) {
        this.peason_name = peason_name;
    }

    public String getPeason_card() {
        return peason_card;
    }

    public void setPeason_card(String peason_card) {
        this.peason_card = peason_card;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }
}
