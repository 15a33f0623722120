/*
 * Holds only the id String of a created sale order, null until set.
 */
package com.mivalio.manager.bean;

public class CreateSaleOrderBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
