/*
 * Holds a reason text with a mutable flag that a list UI can toggle.
 */
package com.mivalio.manager.bean;

/**
 * One cancel reason row with its selection state.
 */
public class CancelReasonBean {

    private String reason;
    private boolean select;

    /**
     * The only constructor takes both values, so each instance starts with an explicit reason and
     * selection state.
     */
    public CancelReasonBean(String reason, boolean select) {
        this.reason = reason;
        this.select = select;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
