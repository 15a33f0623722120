package com.mivalio.manager.bean;

/**
 * A partner's user name plus a mutable select flag. The flag starts false and records UI selection
 * state only.
 */
public class AllsalerPartnerBean {

    private String user_name;
    private boolean select;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
