/*
 * Holds the fields of one refund request as a flat object: a list of evidence file entries, a
 * reason, a refund type, an encoded refund data string, a remark and a c_id. There is no logic, so
 * every rule about allowed values lives outside this class.
 */
package com.mivalio.manager.bean;

import java.util.List;

/**
 * Request body of createRefund, sent as JSON by the after-sales form. refundData is itself a JSON
 * string of detail_id to quantity. The reply is CreateRefund.
 */
public class CreateRefundBean {

    /**
     * Stored by reference; null rather than empty when never set.
     */
    private List<String> evidence_files;
    private String reason;
    private String refund_type;
    /**
     * Kept as raw text; nothing here parses or checks it.
     */
    private String refundData;
    private String remark;
    private String c_id;

    public List<String> getEvidence_files() {
        return evidence_files;
    }

    public void setEvidence_files(List<String> evidence_files) {
        this.evidence_files = evidence_files;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getRefundData() {
        return refundData;
    }

    public void setRefundData(String refundData) {
        this.refundData = refundData;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }
}
