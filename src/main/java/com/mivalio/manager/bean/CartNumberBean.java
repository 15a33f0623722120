package com.mivalio.manager.bean;

/**
 * Holds a cart count as a String, so callers must parse it before doing arithmetic.
 */
public class CartNumberBean {

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
