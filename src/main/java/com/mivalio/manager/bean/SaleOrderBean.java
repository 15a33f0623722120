package com.mivalio.manager.bean;

/**
 * Request body of app_push_purorder. media is a JSON array string of file URLs.
 */
public class SaleOrderBean {

    private String id;
    private String media;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }
}
