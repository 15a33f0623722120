/*
 * Holds one material entry as an int type with a name and text content. type reads 0 until set,
 * and the class gives no meaning to its values.
 */
package com.mivalio.manager.bean;

public class SelfBuiltMaterialsBean {

    private int type;
    private String name;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
