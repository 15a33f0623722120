/*
 * Nests a single fileId string inside tpInfo. Calling getTpInfo().getFileId() on a fresh bean
 * throws NullPointerException, because tpInfo starts null.
 */
package com.mivalio.manager.bean;

public class WordResultBean {

    private TpInfoBean tpInfo;

    public TpInfoBean getTpInfo() {
        return tpInfo;
    }

    public void setTpInfo(TpInfoBean tpInfo) {
        this.tpInfo = tpInfo;
    }

    public static class TpInfoBean {

        private String fileId;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }
}
