/*
 * Wraps a list of user_id and nickname pairs, both strings. The list is null until setData runs,
 * and the getter returns it without copying, so callers share it.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class SuppilerListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String user_id;
        private String nickname;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
