/*
 * Serializable holder for the single string first_party, with a plain getter and setter.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class ApplyInvoiceSupplyBean implements Serializable {


    /**
     * first_party : MPR23UAwL0IHi9sVUjkQWA==
     */

    private String first_party;

    public String getFirst_party() {
        return first_party;
    }

    public void setFirst_party(String first_party) {
        this.first_party = first_party;
    }
}
