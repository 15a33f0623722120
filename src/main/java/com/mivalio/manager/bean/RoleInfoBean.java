/*
 * Holds a role's name and an org code as two unchecked String properties.
 */
package com.mivalio.manager.bean;

public class RoleInfoBean {

    private String org_code;
    private String role_name;

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }
}
