/*
 * Plain Serializable holder for a user's bank card details, with pass-through getters and setters
 * and no checks on any value.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class AppUserBankBean implements Serializable {

    private int id;
    private int user_id;
    private String user_name;
    private String user_tel;
    private String bank_card_type;
    /**
     * Card and ID numbers are Strings, which keeps leading zeros and digit runs too long for a
     * long. For example, a 19-digit number such as 9999999999999999999 exceeds Long.MAX_VALUE,
     * 9223372036854775807.
     */
    private String bank_card_no;
    private String bank_account_name;
    private String bank_name;
    private String bank_line_no;
    private String bank_code;
    private String bank_branch_name;
    private String bank_proy;
    private String bank_city;
    /**
     * Typed Object, so whatever value is supplied is stored; check its runtime type before
     * casting.
     */
    private Object remark;
    /**
     * is_default and status are ints, so callers compare them with numbers; unset, they read 0.
     */
    private int is_default;
    private int status;
    /**
     * Kept as text, so callers compare it with equals.
     */
    private String sign_status;
    private String id_card_no;

    public String getSign_status() {
        return sign_status;
    }

    public void setSign_status(String sign_status) {
        this.sign_status = sign_status;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_line_no() {
        return bank_line_no;
    }

    public void setBank_line_no(String bank_line_no) {
        this.bank_line_no = bank_line_no;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getBank_branch_name() {
        return bank_branch_name;
    }

    public void setBank_branch_name(String bank_branch_name) {
        this.bank_branch_name = bank_branch_name;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getBank_proy() {
        return bank_proy;
    }

    public void setBank_proy(String bank_proy) {
        this.bank_proy = bank_proy;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Returns the full number exactly as stored; nothing here masks or formats it.
     */
    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getBank_city() {
        return bank_city;
    }

    public void setBank_city(String bank_city) {
        this.bank_city = bank_city;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBank_card_type() {
        return bank_card_type;
    }

    public void setBank_card_type(String bank_card_type) {
        this.bank_card_type = bank_card_type;
    }
}
