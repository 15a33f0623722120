package com.mivalio.manager.bean;

import java.util.List;

/**
 * Wraps a list of bank rows. The list is null until it is set or filled.
 */
public class BankBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One bank name with a select flag. The flag defaults to false, and nothing here limits how
     * many rows are selected.
     */
    public static class ListBean {

        private String bank_name;
        private boolean select;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
