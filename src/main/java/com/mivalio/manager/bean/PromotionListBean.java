/*
 * Holds a list of promotion entries, each with an id, title, URL, log count and update time, all
 * stored as Strings.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class PromotionListBean {

    /**
     * Null until setData runs; getData returns this same list object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String promote_id;
        private String title;
        private String promote_url;
        /**
         * A count stored as text, so sorting or summing needs parsing first; compared as Strings,
         * "10" sorts before "9".
         */
        private String log_count;
        /**
         * Kept as text, with no date parsing here.
         */
        private String updated_at;

        public String getPromote_id() {
            return promote_id;
        }

        public void setPromote_id(String promote_id) {
            this.promote_id = promote_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPromote_url() {
            return promote_url;
        }

        public void setPromote_url(String promote_url) {
            this.promote_url = promote_url;
        }

        public String getLog_count() {
            return log_count;
        }

        public void setLog_count(String log_count) {
            this.log_count = log_count;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
