/*
 * Generic response envelope holding an int status, an info text and a payload of type B. One class
 * therefore wraps every response shape, and only B changes.
 */
package com.mivalio.manager.base;

public class BaseResult<B> {

    /**
     * StatusCode : 200
     * Info : OK
     * Data : null
     */

    private int StatusCode;
    private String Info;
    private B Data;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public B getData() {
        return Data;
    }

    public void setData(B data) {
        Data = data;
    }

}
