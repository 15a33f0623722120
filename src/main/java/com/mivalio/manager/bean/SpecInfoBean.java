/*
 * Pairs an int spec_id with an int size, both supplied together through the only constructor, so
 * no no-arg constructor exists.
 */
package com.mivalio.manager.bean;

/**
 * One spec and quantity for the add-to-cart body.
 */
public class SpecInfoBean {

    private int spec_id;
    private int size;

    /**
     * Stores the values as given; a zero or negative size is not rejected.
     */
    public SpecInfoBean(int spec_id, int size) {
        this.spec_id = spec_id;
        this.size = size;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
