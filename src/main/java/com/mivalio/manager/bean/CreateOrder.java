/*
 * Carries the result of creating an order: an order_id, a separate id, and goods_total_money kept
 * as a String, so the total must be parsed before any arithmetic and is null if never set.
 */
package com.mivalio.manager.bean;

public class CreateOrder {

    private String order_id;
    private String goods_total_money;
    private String id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGoods_total_money() {
        return goods_total_money;
    }

    public void setGoods_total_money(String goods_total_money) {
        this.goods_total_money = goods_total_money;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
