/*
 * Same two int fields and constructor as SpecInfoBean but implements Serializable, so Java
 * serialization can write it, which it cannot do for SpecInfoBean.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * One spec and quantity passed to order confirmation.
 */
public class SpecInfoBean2 implements Serializable {

    private int spec_id;
    private int size;

    /**
     * Declaring this constructor removes the implicit no-arg one, so every instance is built with
     * both values.
     */
    public SpecInfoBean2(int spec_id, int size) {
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
