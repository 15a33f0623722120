/*
 * Holds one return id as a String in a Serializable object, and the id is null until setReturn_id
 * is called.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class CreateRefund implements Serializable {


    /**
     * return_id : 5
     */

    private String return_id;

    public String getReturn_id() {
        return return_id;
    }

    public void setReturn_id(String return_id) {
        this.return_id = return_id;
    }
}
