/*
 * Holds one staff contact as four Strings: id, tel, avatar and name, each null until set and
 * stored without checks.
 */
package com.mivalio.manager.bean;

public class CusStaffBean {

    private String id;
    private String tel;
    /**
     * A plain String; no URL or path format is checked here.
     */
    private String avatar;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
