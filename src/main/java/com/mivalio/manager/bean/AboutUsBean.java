/*
 * Plain data holder for two text values, with no logic beyond getters and setters.
 */
package com.mivalio.manager.bean;

public class AboutUsBean {

    private String mod;
    private String contents;

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
