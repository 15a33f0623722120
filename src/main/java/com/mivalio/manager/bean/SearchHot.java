/*
 * Holds a single mutable string, keys, behind a plain getter and setter.
 */
package com.mivalio.manager.bean;

public class SearchHot {

    private String keys;

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }
}
