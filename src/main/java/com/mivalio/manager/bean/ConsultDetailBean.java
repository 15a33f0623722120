/*
 * Details of one consult: customer and salesperson names, quotation data, timestamps, status text,
 * attached media files and a log list. Every scalar stays a string, so nothing is parsed or
 * checked here. Both lists are null when absent. The log entries reuse
 * SalConsultDetailBean.LogsBean, so a change to that nested type also changes how these logs are
 * read.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class ConsultDetailBean {

    private List<MediaNewFilesBean> media_new_files;
    private String sale_name;
    /**
     * Times are stored as text exactly as received.
     */
    private String quotation_time;
    /**
     * The quotation is text, so a numeric use needs parsing by the caller.
     */
    private String quotation;
    private String type;
    private String description;
    private String customer_name;
    private String customer_phone;
    private String create_time;
    private String wechat;
    /**
     * Trade status is an opaque string; no value is mapped to a meaning here.
     */
    private String trade_status;
    /**
     * Typed by SalConsultDetailBean's nested class rather than one declared here.
     */
    private List<SalConsultDetailBean.LogsBean> logs;

    public List<MediaNewFilesBean> getMedia_new_files() {
        return media_new_files;
    }

    public void setMedia_new_files(List<MediaNewFilesBean> media_new_files) {
        this.media_new_files = media_new_files;
    }

    public String getSale_name() {
        return sale_name;
    }

    public void setSale_name(String sale_name) {
        this.sale_name = sale_name;
    }

    public String getQuotation_time() {
        return quotation_time;
    }

    public void setQuotation_time(String quotation_time) {
        this.quotation_time = quotation_time;
    }

    public String getQuotation() {
        return quotation;
    }

    public void setQuotation(String quotation) {
        this.quotation = quotation;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }

    public List<SalConsultDetailBean.LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<SalConsultDetailBean.LogsBean> logs) {
        this.logs = logs;
    }

    /**
     * One attached file: its source, a select flag for UI state and a suffix held apart from src.
     * The select flag defaults to false, and nothing derives the suffix from src.
     */
    public static class MediaNewFilesBean {

        private String src;
        private boolean select;
        private String suffix;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }
}
