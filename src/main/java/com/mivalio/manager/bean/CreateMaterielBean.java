package com.mivalio.manager.bean;

/**
 * Reply of create_materiel: the new material.
 */
public class CreateMaterielBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
