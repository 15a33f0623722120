/*
 * Wraps a list of search keyword entries, each holding a single keys string.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class HotSearchBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * One keyword string per entry; it is null if never set.
         */
        private String keys;

        public String getKeys() {
            return keys;
        }

        public void setKeys(String keys) {
            this.keys = keys;
        }
    }
}
