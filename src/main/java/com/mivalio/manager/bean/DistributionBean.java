/*
 * Wraps a list of DataBean rows, each a user entry with id, avatar, alias name and tel plus a
 * boolean select flag.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class DistributionBean {

    /**
     * Null when never set; the list reference is stored and returned as-is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive boolean, so every row starts unselected (false) until setSelect(true); it is
         * the only non-String field of the row.
         */
        private boolean select;
        /**
         * user_id is text, so compare ids with equals.
         */
        private String user_id;
        private String avatar;
        private String alias_name;
        private String tel;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
