/*
 * Carries the cart ids, an all flag and type and from strings for a delete request. It does no
 * checks of its own on how these combine.
 */
package com.mivalio.manager.bean;

/**
 * Request body of cart_delete.
 */
public class CartDeleteBean {

    /**
     * The setter stores the array reference as given and the getter returns that same array, so a
     * caller that edits it afterwards changes this body.
     */
    private String[] cart_id;
    private boolean all;
    private String type;
    private String from;

    public String[] getCart_id() {
        return cart_id;
    }

    public void setCart_id(String[] cart_id) {
        this.cart_id = cart_id;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
