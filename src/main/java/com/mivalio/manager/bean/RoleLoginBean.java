/*
 * Holds the result of a role login: a token string, the role's name, and the id and name of the
 * user the role belongs to, all as unchecked String properties.
 */
package com.mivalio.manager.bean;

public class RoleLoginBean {

    /**
     * Just a string; no expiry or issue time is kept here, so whether the token is still valid is
     * not known from this bean.
     */
    private String token;
    private String role_name;
    private String belong_user_id;
    private String belong_user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getBelong_user_id() {
        return belong_user_id;
    }

    public void setBelong_user_id(String belong_user_id) {
        this.belong_user_id = belong_user_id;
    }

    public String getBelong_user() {
        return belong_user;
    }

    public void setBelong_user(String belong_user) {
        this.belong_user = belong_user;
    }
}
