/*
 * Holds one media file as four String properties: name, suffix, url and saveUrl. Being
 * Serializable with only String fields, it can be written whole by Java serialization.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class SaleMediaBean implements Serializable {

    private String suffix;
    private String url;
    /**
     * Independent of url; setting one does not derive or change the other.
     */
    private String saveUrl;
    private String name;

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSaveUrl() {
        return saveUrl;
    }

    public void setSaveUrl(String saveUrl) {
        this.saveUrl = saveUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
