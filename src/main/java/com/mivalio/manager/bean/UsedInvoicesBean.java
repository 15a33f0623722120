/*
 * Models one page of entries as a Serializable bean. It holds two int counters, a boolean flag and
 * a list of ListBean elements, each with twelve fields. Every accessor stores or returns its field
 * directly, so the list is shared with whoever set it and nothing checks that total_nums matches
 * the list size.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class UsedInvoicesBean implements Serializable {

    /**
     * total_nums and now_page are primitive ints that read 0 until set.
     */
    private int total_nums;
    private int now_page;
    /**
     * total_page is a boolean, unlike the int counters beside it. It reads false until set, and
     * its getter follows the JavaBeans "is" prefix for booleans, so property-based tools see it as
     * total_page.
     */
    private boolean total_page;
    private List<ListBean> list;

    public int getTotal_nums() {
        return total_nums;
    }

    public void setTotal_nums(int total_nums) {
        this.total_nums = total_nums;
    }

    public int getNow_page() {
        return now_page;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public boolean isTotal_page() {
        return total_page;
    }

    public void setTotal_page(boolean total_page) {
        this.total_page = total_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list reference without copying. Passing null leaves getList returning null,
     * so callers must guard before iterating.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds one boolean, two ints and nine Strings. Because it implements Serializable, elements
     * travel with the enclosing bean through Java serialization, provided the list implementation
     * is also Serializable.
     */
    public static class ListBean implements Serializable{

        /**
         * select is a plain boolean that starts false and changes only through setSelect. Since it
         * lives on the element, the same list shared between holders shares its value.
         */
        private boolean select;
        private int id;
        private int user_id;
        /**
         * The nine payer fields are free text with no format checks, so each may be null or empty
         * when read.
         */
        private String payer_alias;
        private String payer_type;
        private String payer_mod;
        private String payer_register_no;
        private String payer_name;
        private String payer_bank;
        private String payer_account;
        private String payer_address;
        private String payer_phone;


        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getPayer_alias() {
            return payer_alias;
        }

        public void setPayer_alias(String payer_alias) {
            this.payer_alias = payer_alias;
        }

        public String getPayer_type() {
            return payer_type;
        }

        public void setPayer_type(String payer_type) {
            this.payer_type = payer_type;
        }

        public String getPayer_mod() {
            return payer_mod;
        }

        public void setPayer_mod(String payer_mod) {
            this.payer_mod = payer_mod;
        }

        public String getPayer_register_no() {
            return payer_register_no;
        }

        public void setPayer_register_no(String payer_register_no) {
            this.payer_register_no = payer_register_no;
        }

        public String getPayer_name() {
            return payer_name;
        }

        public void setPayer_name(String payer_name) {
            this.payer_name = payer_name;
        }

        public String getPayer_bank() {
            return payer_bank;
        }

        public void setPayer_bank(String payer_bank) {
            this.payer_bank = payer_bank;
        }

        public String getPayer_account() {
            return payer_account;
        }

        public void setPayer_account(String payer_account) {
            this.payer_account = payer_account;
        }

        public String getPayer_address() {
            return payer_address;
        }

        public void setPayer_address(String payer_address) {
            this.payer_address = payer_address;
        }

        public String getPayer_phone() {
            return payer_phone;
        }

        public void setPayer_phone(String payer_phone) {
            this.payer_phone = payer_phone;
        }
    }
}
