/*
 * Holds a single url String, null until set; no format is checked.
 */
package com.mivalio.manager.bean;

public class GenerateGoodShareBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
