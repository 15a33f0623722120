/*
 * Carries a set of order and purchase counters plus totals as a Serializable snapshot. Fields are
 * filled and read only through their matching getters and setters, which do no arithmetic, so no
 * total here is computed from the other counts.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialized form depends on the exact field list, so
 * changing any field breaks reading instances stored earlier.
 */
public class BasenumPurorderBean implements Serializable {


    /**
     * order_wait_send_num : 0
     * order_wait_order_num : 0
     * order_wait_pay_num : 0
     */

    private int chase_wait_receive_num;
    /**
     * The chase_* and order_* counters are ints that start at 0, so a counter that was never set
     * looks the same as a true zero.
     */
    private int chase_wait_find_num;
    private int chase_wait_paper_num;
    private int chase_already_paper_num;

    private int order_wait_send_num;
    private int order_wait_order_num;
    private int order_wait_pay_num;
    /**
     * The total count and total money are Strings, unlike the int counters above. Callers must
     * parse them before adding or comparing, and they are null, not 0, until set.
     */
    private String total_order_num;
    private String total_order_money;

    private int customize_wait_order_num;
    /**
     * verify_num and verify_refuse_num are also Strings, so they follow the same parse-before-use
     * rule as the totals and may be null.
     */
    private String verify_num;
    private String verify_refuse_num;


    /**
     * The getters and setters below pass values straight through. A setter accepts negative or
     * otherwise out-of-range counts without complaint.
     */
    public int getCustomize_wait_order_num() {
        return customize_wait_order_num;
    }

    public void setCustomize_wait_order_num(int customize_wait_order_num) {
        this.customize_wait_order_num = customize_wait_order_num;
    }

    public String getTotal_order_num() {
        return total_order_num;
    }

    public void setTotal_order_num(String total_order_num) {
        this.total_order_num = total_order_num;
    }

    public String getTotal_order_money() {
        return total_order_money;
    }

    public void setTotal_order_money(String total_order_money) {
        this.total_order_money = total_order_money;
    }

    public String getVerify_num() {
        return verify_num;
    }

    public void setVerify_num(String verify_num) {
        this.verify_num = verify_num;
    }

    public String getVerify_refuse_num() {
        return verify_refuse_num;
    }

    public void setVerify_refuse_num(String verify_refuse_num) {
        this.verify_refuse_num = verify_refuse_num;
    }

    public int getChase_wait_receive_num() {
        return chase_wait_receive_num;
    }

    public void setChase_wait_receive_num(int chase_wait_receive_num) {
        this.chase_wait_receive_num = chase_wait_receive_num;
    }

    public int getChase_wait_find_num() {
        return chase_wait_find_num;
    }

    public void setChase_wait_find_num(int chase_wait_find_num) {
        this.chase_wait_find_num = chase_wait_find_num;
    }

    public int getChase_wait_paper_num() {
        return chase_wait_paper_num;
    }

    public void setChase_wait_paper_num(int chase_wait_paper_num) {
        this.chase_wait_paper_num = chase_wait_paper_num;
    }

    public int getChase_already_paper_num() {
        return chase_already_paper_num;
    }

    public void setChase_already_paper_num(int chase_already_paper_num) {
        this.chase_already_paper_num = chase_already_paper_num;
    }

    public int getOrder_wait_send_num() {
        return order_wait_send_num;
    }

    public void setOrder_wait_send_num(int order_wait_send_num) {
        this.order_wait_send_num = order_wait_send_num;
    }

    public int getOrder_wait_order_num() {
        return order_wait_order_num;
    }

    public void setOrder_wait_order_num(int order_wait_order_num) {
        this.order_wait_order_num = order_wait_order_num;
    }

    public int getOrder_wait_pay_num() {
        return order_wait_pay_num;
    }

    public void setOrder_wait_pay_num(int order_wait_pay_num) {
        this.order_wait_pay_num = order_wait_pay_num;
    }
}
