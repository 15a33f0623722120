/*
 * Carries partner_id and user_id as strings. Both stay null until their setters run, and neither
 * is validated.
 */
package com.mivalio.manager.bean;

public class ShareInfoBean {

    private String partner_id;
    private String user_id;

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
