/*
 * Carries four text-valued totals in a plain Serializable bean with getters, setters and no logic.
 * Values are stored exactly as given, with no parsing or validation, so numeric content stays in
 * string form and every field is null until its setter runs.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class SuperScantlRecordBean implements Serializable {

    private String allFans;
    private String allOrders;
    private String allOrdersMoney;
    private String allProfit;

    public String getAllFans() {
        return allFans;
    }

    public void setAllFans(String allFans) {
        this.allFans = allFans;
    }

    public String getAllOrders() {
        return allOrders;
    }

    public void setAllOrders(String allOrders) {
        this.allOrders = allOrders;
    }

    public String getAllOrdersMoney() {
        return allOrdersMoney;
    }

    public void setAllOrdersMoney(String allOrdersMoney) {
        this.allOrdersMoney = allOrdersMoney;
    }

    public String getAllProfit() {
        return allProfit;
    }

    public void setAllProfit(String allProfit) {
        this.allProfit = allProfit;
    }
}
