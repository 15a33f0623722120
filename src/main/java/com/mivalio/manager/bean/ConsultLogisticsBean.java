/*
 * Holds a list of logistics entries, each a pair of text fields for an accept time and an accept
 * station; the outer class only wraps the list and the nested class carries the values.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class ConsultLogisticsBean {

    private List<LogisticsInfoBean> logistics_info;

    public List<LogisticsInfoBean> getLogistics_info() {
        return logistics_info;
    }

    public void setLogistics_info(List<LogisticsInfoBean> logistics_info) {
        this.logistics_info = logistics_info;
    }

    public static class LogisticsInfoBean {

        /**
         * Kept as a String, not a date type, so any ordering or formatting of entries falls to the
         * caller.
         */
        private String acceptTime;
        private String acceptStation;

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }
    }
}
