/*
 * Holds item ids, a from value, an address id, mod, a good id and a list of SpecInfoBean2 entries
 * as a Serializable object whose getters and setters store values unchanged.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrder2 implements Serializable {

    /**
     * ids : ["55907"]
     * from : 2
     * address_id : 54
     */

    private String[] ids;
    private String from;
    private String address_id;
    private String mod;
    private String good_id;
    private List<SpecInfoBean2> spec;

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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Returns the stored array itself, so writing an element through the result changes this bean.
     * These ids are Strings, unlike the Integer list in CreateOrderBean.
     */
    public String[] getIds() {
        return ids;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }
}
