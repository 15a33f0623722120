/*
 * Stores a boxed Integer icon, a content string and an int number, all set together by the only
 * constructor, with no no-arg constructor available.
 */
package com.mivalio.manager.bean;

/**
 * One workbench tile: icon resource, title and badge count.
 */
public class WorkBean {

    /**
     * icon is boxed, so it may be null, and unboxing a null icon into an int throws
     * NullPointerException.
     */
    private Integer icon;
    private String content;
    private int number;

    public WorkBean(Integer icon, String content, int number) {
        this.icon = icon;
        this.content = content;
        this.number = number;
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
