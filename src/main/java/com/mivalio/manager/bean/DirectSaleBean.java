/*
 * Holds only a BaseInfoBean nested in OrderContractInfoBean, stored by reference and null until
 * setBaseInfo is called.
 */
package com.mivalio.manager.bean;

public class DirectSaleBean {

    private OrderContractInfoBean.BaseInfoBean baseInfo;

    public OrderContractInfoBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(OrderContractInfoBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }
}
