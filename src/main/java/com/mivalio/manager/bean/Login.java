/*
 * Holds a single token string, which is null until its setter is called.
 */
package com.mivalio.manager.bean;

public class Login {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
