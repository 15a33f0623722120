/*
 * Holds seven text values in a Serializable bean. Each value is read and written through its own
 * getter and setter, with no logic, validation or derived values, so whatever the producer sets
 * comes back unchanged. No serialVersionUID is declared, so the runtime derives one from the class
 * shape, and adding or renaming fields breaks reading instances serialized before the change.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class ScantlRecordBean implements Serializable {

    /**
     * All seven fields are Strings, so amounts and counts keep whatever formatting was supplied.
     * Callers must parse them before any arithmetic and must handle null, which is each field's
     * value until its setter runs.
     */
    private String waitMoney;
    private String todayMoney;
    private String allMoney;
    private String allFans;
    private String todayFans;
    private String allOrders;
    private String todayOders;

    public String getWaitMoney() {
        return waitMoney;
    }

    public void setWaitMoney(String waitMoney) {
        this.waitMoney = waitMoney;
    }

    public String getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(String todayMoney) {
        this.todayMoney = todayMoney;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getAllFans() {
        return allFans;
    }

    public void setAllFans(String allFans) {
        this.allFans = allFans;
    }

    public String getTodayFans() {
        return todayFans;
    }

    public void setTodayFans(String todayFans) {
        this.todayFans = todayFans;
    }

    public String getAllOrders() {
        return allOrders;
    }

    public void setAllOrders(String allOrders) {
        this.allOrders = allOrders;
    }

    public String getTodayOders() {
        return todayOders;
    }

    public void setTodayOders(String todayOders) {
        this.todayOders = todayOders;
    }
}
