package com.mivalio.manager.bean;

/**
 * Request body of add_collect. spec_info is a JSON string of SpecInfoBean entries; type 2 adds to
 * the cart.
 */
public class AddCollectBean {

    private String spec_info;
    private int type;

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
