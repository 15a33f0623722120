/*
 * Holds a single phone string behind a getter and setter, with no checks on its format.
 */
package com.mivalio.manager.bean;

public class GetPhoneBean {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
