/*
 * Holds a single text value behind a getter and setter. The value stays null until set.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class WithdrawalCapitalBean implements Serializable {

    private String withdrawal;

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }
}
