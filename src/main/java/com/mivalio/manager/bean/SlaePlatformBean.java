/*
 * Holds eleven values in a Serializable bean: four Strings followed by seven int counters. Every
 * accessor stores or returns its field directly, so the class computes nothing and keeps no
 * relation between values. For example, nothing checks the counters against orderNum; each value
 * reflects only what its setter received.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class SlaePlatformBean implements Serializable {

    /**
     * These four values are kept as text, so numeric-looking content such as "12" must be parsed
     * by the caller, and each stays null until set.
     */
    private String orderNum;
    private String allMoney;
    private String verify_num;
    private String verify_refuse_num;
    /**
     * The seven counters are primitive ints. They default to 0, cannot hold null, and accept
     * negative values, because the setters do no range checking.
     */
    private int consult_wait_receive_num;
    private int consult_wait_decl_num;
    private int consult_wait_offer_num;
    private int consult_wait_modify_num;
    private int order_wait_send_num;
    private int order_wait_sign_num;
    private int order_wait_do_num;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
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

    public int getConsult_wait_receive_num() {
        return consult_wait_receive_num;
    }

    public void setConsult_wait_receive_num(int consult_wait_receive_num) {
        this.consult_wait_receive_num = consult_wait_receive_num;
    }

    public int getConsult_wait_decl_num() {
        return consult_wait_decl_num;
    }

    public void setConsult_wait_decl_num(int consult_wait_decl_num) {
        this.consult_wait_decl_num = consult_wait_decl_num;
    }

    public int getConsult_wait_offer_num() {
        return consult_wait_offer_num;
    }

    public void setConsult_wait_offer_num(int consult_wait_offer_num) {
        this.consult_wait_offer_num = consult_wait_offer_num;
    }

    public int getConsult_wait_modify_num() {
        return consult_wait_modify_num;
    }

    public void setConsult_wait_modify_num(int consult_wait_modify_num) {
        this.consult_wait_modify_num = consult_wait_modify_num;
    }

    public int getOrder_wait_send_num() {
        return order_wait_send_num;
    }

    public void setOrder_wait_send_num(int order_wait_send_num) {
        this.order_wait_send_num = order_wait_send_num;
    }

    public int getOrder_wait_sign_num() {
        return order_wait_sign_num;
    }

    public void setOrder_wait_sign_num(int order_wait_sign_num) {
        this.order_wait_sign_num = order_wait_sign_num;
    }

    public int getOrder_wait_do_num() {
        return order_wait_do_num;
    }

    public void setOrder_wait_do_num(int order_wait_do_num) {
        this.order_wait_do_num = order_wait_do_num;
    }
}
