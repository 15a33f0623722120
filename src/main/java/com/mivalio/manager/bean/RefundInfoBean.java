/*
 * Stores one refund's details as Strings plus two lists of Strings, each written and read through
 * a plain accessor pair. Nothing is parsed or checked. Status and type hold whatever text the
 * setter received, so any meaning given to particular values lives outside this class. Java
 * serialization succeeds only if the lists passed in are themselves serializable, as ArrayList is.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class RefundInfoBean implements Serializable {

    private String remark;
    private String reason;
    private String logistics_no;
    /**
     * A String here, whereas PaydeatilBean.PayLogsBean holds return_id as Object. Moving a value
     * between them needs a type check or conversion.
     */
    private String return_id;
    private String refund_status;
    /**
     * Money kept as text, for example "99.00". Convert it with new BigDecimal before adding or
     * comparing, and handle null when it is unset.
     */
    private String refund_money;
    private String logistics_name;
    private String refund_type;
    private String order_pay_type;
    private String order_pay_time;
    /**
     * Both lists are stored and returned by reference: null until set, empty when there are no
     * entries. Editing a returned list edits this bean.
     */
    private List<String> logistics_cert_imgs;
    private List<String> evidence_files;

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }

    public String getReturn_id() {
        return return_id;
    }

    public void setReturn_id(String return_id) {
        this.return_id = return_id;
    }

    public String getOrder_pay_time() {
        return order_pay_time;
    }

    public void setOrder_pay_time(String order_pay_time) {
        this.order_pay_time = order_pay_time;
    }

    public String getOrder_pay_type() {
        return order_pay_type;
    }

    public void setOrder_pay_type(String order_pay_type) {
        this.order_pay_type = order_pay_type;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public List<String> getEvidence_files() {
        return evidence_files;
    }

    public void setEvidence_files(List<String> evidence_files) {
        this.evidence_files = evidence_files;
    }

    public List<String> getLogistics_cert_imgs() {
        return logistics_cert_imgs;
    }

    public void setLogistics_cert_imgs(List<String> logistics_cert_imgs) {
        this.logistics_cert_imgs = logistics_cert_imgs;
    }
}
