/*
 * Holds one change record as mutable data: ids, before and after prices, file references, a
 * signing status, and a top-up amount and flag. Each value sits in a private field and is reached
 * through a getter and setter pair that store and return it unchanged. No method checks, converts
 * or derives anything, so callers own all validation and may call setters in any order. It
 * implements Serializable with no serialVersionUID, so the JVM computes one from the class shape;
 * adding, removing or retyping a field stops earlier serialized copies from being read back.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;

public class OrderChangeRecordBean implements Serializable {

    private String file_name; //签章的名称
    private String esgin_status; //e签宝 签署状态
    /**
     * An int, so an id that was never set reads 0, exactly like an explicit 0.
     */
    private int id;
    private String order_code;
    private int order_consult_id;
    private String mod;
    /**
     * flow_id, contract_no and contract_file are typed Object, so they accept any value or null.
     * Readers must check the runtime type before casting. For Java serialization the stored value
     * must itself be Serializable, or writing throws NotSerializableException.
     */
    private Object flow_id;
    private Object contract_no;
    private Object contract_file;
    private String disk_file;
    private String disk_file_page;
    private String create_time;
    /**
     * Both prices are text, not numbers. Parse them, for example new BigDecimal("12.50"), before
     * comparing or subtracting them, and expect null when unset.
     */
    private String after_price;
    private String before_price;
    private String info;
    private int partner_id;
    //订单修改补全金额
    private int upMoney;
    //订单修改补全后是否完成补全
    private boolean up_status;

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getEsgin_status() {
        return esgin_status;
    }

    public void setEsgin_status(String esgin_status) {
        this.esgin_status = esgin_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public int getOrder_consult_id() {
        return order_consult_id;
    }

    public void setOrder_consult_id(int order_consult_id) {
        this.order_consult_id = order_consult_id;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public Object getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(Object flow_id) {
        this.flow_id = flow_id;
    }

    public Object getContract_no() {
        return contract_no;
    }

    public void setContract_no(Object contract_no) {
        this.contract_no = contract_no;
    }

    public Object getContract_file() {
        return contract_file;
    }

    public void setContract_file(Object contract_file) {
        this.contract_file = contract_file;
    }

    public String getDisk_file() {
        return disk_file;
    }

    public void setDisk_file(String disk_file) {
        this.disk_file = disk_file;
    }

    public String getDisk_file_page() {
        return disk_file_page;
    }

    public void setDisk_file_page(String disk_file_page) {
        this.disk_file_page = disk_file_page;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAfter_price() {
        return after_price;
    }

    public void setAfter_price(String after_price) {
        this.after_price = after_price;
    }

    public String getBefore_price() {
        return before_price;
    }

    public void setBefore_price(String before_price) {
        this.before_price = before_price;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(int partner_id) {
        this.partner_id = partner_id;
    }

    /**
     * An int, so it holds whole units only, unlike the text prices above. It reads 0 when unset.
     */
    public int getUpMoney() {
        return upMoney;
    }

    public void setUpMoney(int upMoney) {
        this.upMoney = upMoney;
    }

    /**
     * Reads false until setUp_status(true) is called, because a boolean field starts false. The is
     * prefix makes bean introspection report the property as up_status.
     */
    public boolean isUp_status() {
        return up_status;
    }

    public void setUp_status(boolean up_status) {
        this.up_status = up_status;
    }
}
