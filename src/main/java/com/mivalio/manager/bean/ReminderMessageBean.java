/*
 * Holds a list of reminder messages, each with a title, a creation time, a read flag and an id, as
 * plain get/set properties.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class ReminderMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String create_time;
        /**
         * The read flag is a String, not a boolean, so a caller must compare its text; no values
         * are defined or checked here.
         */
        private String is_read;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
