/*
 * Holds a list of entries, each with an org string, an id string and a select flag that starts
 * false. The list is null until set and is shared by reference through getList.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class SuperListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Same shape as ClassNameBean except that org takes the place of name.
     */
    public static class ListBean {

        private boolean select;
        private String org;
        private String id;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getOrg() {
            return org;
        }

        public void setOrg(String org) {
            this.org = org;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
