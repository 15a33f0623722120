/*
 * Holds a reply with an int code, a msg and a DataBean whose docs list holds DocsBean entries,
 * each with one fileUrl String.
 */
package com.mivalio.manager.bean;

import java.util.List;

/**
 * Reply of the direct documents/{flow_id} call; code is an int.
 */
public class DocumentsBean {

    /**
     * Reads 0 when never set, since it is a primitive int.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Reaching a file URL means walking data, then docs, then each DocsBean, and any of these
         * may be null.
         */
        private List<DocsBean> docs;

        public List<DocsBean> getDocs() {
            return docs;
        }

        public void setDocs(List<DocsBean> docs) {
            this.docs = docs;
        }

        public static class DocsBean {

            private String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }
}
