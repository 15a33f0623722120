/*
 * Holds a data object whose list contains key and val String pairs; reading the pairs goes through
 * getData().getList(), and either step can return null.
 */
package com.mivalio.manager.bean;

import java.util.List;

/**
 * Reply of app_quote_goods and materiel_info, read without the BaseResult envelope.
 */
public class ProductListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A plain pair of Strings; nothing here keeps keys unique, so duplicates stay as separate
         * entries in the order the list holds them.
         */
        public static class ListBean {

            private String key;
            private String val;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }
        }
    }
}
