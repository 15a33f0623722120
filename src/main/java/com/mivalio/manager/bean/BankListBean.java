/*
 * Holds one bank-card record as a Serializable data object. Each private field has a plain getter
 * and setter that store or return the value with no checks, conversion or derived state, so
 * whatever a caller sets is exactly what it later reads back.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value and stops previously serialized
 * instances from loading.
 */
public class BankListBean implements Serializable {

    /**
     * This is a primitive int, so an unset id reads as 0 rather than null and cannot be told apart
     * from an explicit 0.
     */
    private int id;
    private String bank_name;
    private String bank_card_no;
    /**
     * The default flag is kept as an int, not a boolean. Nothing here limits it to particular
     * values, and it reads 0 until it is set.
     */
    private int is_default;
    private String bank_account_name;
    private String user_tel;

    private String bank_card_type; //账户属性
    private String bank_line_no;  //联行号
    private String bank_proy;  //开户省份
    private String bank_city;  //开户城市
    /**
     * This field is independent of bank_card_no, and no code here derives one from the other, so
     * both must be set separately.
     */
    private String bank_card_all_no;
    private String bank_code;
    private String bank_branch_name;  //开户支行名称

    public String getBank_card_type() {
        return bank_card_type;
    }

    public void setBank_card_type(String bank_card_type) {
        this.bank_card_type = bank_card_type;
    }

    public String getBank_line_no() {
        return bank_line_no;
    }

    public void setBank_line_no(String bank_line_no) {
        this.bank_line_no = bank_line_no;
    }

    public String getBank_proy() {
        return bank_proy;
    }

    public void setBank_proy(String bank_proy) {
        this.bank_proy = bank_proy;
    }

    public String getBank_city() {
        return bank_city;
    }

    public void setBank_city(String bank_city) {
        this.bank_city = bank_city;
    }

    public String getBank_card_all_no() {
        return bank_card_all_no;
    }

    public void setBank_card_all_no(String bank_card_all_no) {
        this.bank_card_all_no = bank_card_all_no;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_branch_name() {
        return bank_branch_name;
    }

    public void setBank_branch_name(String bank_branch_name) {
        this.bank_branch_name = bank_branch_name;
    }
}
