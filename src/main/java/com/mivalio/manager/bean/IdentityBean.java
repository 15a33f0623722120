/*
 * Holds one identity record: an organisation code, a selection flag, a role name and the owning
 * user, given both as a numeric id and as a nested BelongUserBean. Every member is a plain field
 * with a getter and setter, and nothing validates, derives or synchronises values, so a new
 * instance has null strings, 0 ints and select false until setters run. Both classes are
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class shape
 * and any field change stops previously serialized instances from being read back.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class IdentityBean implements Serializable{

    private String org_code;
    /**
     * Exposed through isSelect and setSelect, so the JavaBeans property name is select; it
     * defaults to false.
     */
    private boolean select;
    private String role_name;
    /**
     * Nothing ties this id to belong_user.getId(), and setting one leaves the other unchanged, so
     * callers must keep the two consistent themselves.
     */
    private int belong_user_id;
    private BelongUserBean belong_user;

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public int getBelong_user_id() {
        return belong_user_id;
    }

    public void setBelong_user_id(int belong_user_id) {
        this.belong_user_id = belong_user_id;
    }

    public BelongUserBean getBelong_user() {
        return belong_user;
    }

    public void setBelong_user(BelongUserBean belong_user) {
        this.belong_user = belong_user;
    }

    /**
     * Static nested, so it can be created without an IdentityBean instance; it must stay
     * Serializable because serializing an IdentityBean also writes this object.
     */
    public static class BelongUserBean implements Serializable {

        private int id;
        private String name;
        private int partner_id;
        private String role;
        /**
         * Typed Object, as is updated_at, so serializing the enclosing beans succeeds only if the
         * value placed here is itself Serializable.
         */
        private Object name_verified_at;
        private int pc_front_login;
        private int pc_back_login;
        private int app_login;
        private int small_login;
        private String created_at;
        private Object updated_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPartner_id() {
            return partner_id;
        }

        public void setPartner_id(int partner_id) {
            this.partner_id = partner_id;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public Object getName_verified_at() {
            return name_verified_at;
        }

        public void setName_verified_at(Object name_verified_at) {
            this.name_verified_at = name_verified_at;
        }

        public int getPc_front_login() {
            return pc_front_login;
        }

        public void setPc_front_login(int pc_front_login) {
            this.pc_front_login = pc_front_login;
        }

        public int getPc_back_login() {
            return pc_back_login;
        }

        public void setPc_back_login(int pc_back_login) {
            this.pc_back_login = pc_back_login;
        }

        public int getApp_login() {
            return app_login;
        }

        public void setApp_login(int app_login) {
            this.app_login = app_login;
        }

        public int getSmall_login() {
            return small_login;
        }

        public void setSmall_login(int small_login) {
            this.small_login = small_login;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }
    }
}
