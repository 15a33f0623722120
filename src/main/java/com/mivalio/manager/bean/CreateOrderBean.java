/*
 * Groups an address id, invoice id, item ids, origin, remark, mod, good id, spec entries, install
 * order ids and an email in a Serializable object whose accessors pass values through without
 * checks.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class CreateOrderBean implements Serializable {


    /**
     * adress_id : 66
     * invoice_id : 3
     * ids : ["55716","55707"]
     * origin : 25
     * remark : 打发斯蒂芬abc
     */

    private String adress_id;
    private String invoice_id;
    /**
     * ids and install_orders are Integer lists, while the id fields beside them are Strings. Both
     * lists are kept by reference and are null until set.
     */
    private List<Integer> ids;
    private String origin;
    private String remark;
    private String mod;
    private String good_id;

    /**
     * spec and good_id sit alongside the ids list, and nothing here requires any one of them to be
     * set or chooses between them.
     */
    private List<SpecInfoBean2> spec;
    private String from;
    private List<Integer> install_orders;
    /**
     * The email is stored exactly as given, with no format check done here.
     */
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<SpecInfoBean2> getSpec() {
        return spec;
    }

    public void setSpec(List<SpecInfoBean2> spec) {
        this.spec = spec;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public List<Integer> getInstall_orders() {
        return install_orders;
    }

    public void setInstall_orders(List<Integer> install_orders) {
        this.install_orders = install_orders;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAdress_id() {
        return adress_id;
    }

    public void setAdress_id(String adress_id) {
        this.adress_id = adress_id;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
