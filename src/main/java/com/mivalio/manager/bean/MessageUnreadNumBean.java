/*
 * Holds one unread message count as a primitive int.
 */
package com.mivalio.manager.bean;

public class MessageUnreadNumBean {

    /**
     * Defaults to 0, so an unset count reads as zero unread.
     */
    private int unread_num;

    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }
}
