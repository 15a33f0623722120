/*
 * Holds the data for creating an order: customer and delivery address, money amounts, order and
 * item codes, a supplier id, and two item lists, one of GooBean entries and one of
 * MaterialInformationBean entries. Every scalar is a String, and every accessor only reads or
 * writes its field, so no method computes, parses or validates anything. Callers fill the bean
 * through the setters, building each GooBean through its four-argument constructor, before handing
 * it on. The class imposes no order of calls, and a field that is never set stays null.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only when every element placed in goods and wl_goods
 * is itself serializable at runtime. GooBean is, and the other fields are plain Strings.
 */
public class CustomizeCreateBean implements Serializable {
    private String address_id;	//地址ID
    private String customer_name;	//客户姓名
    private String customer_phone;	//客户手机号
    private String customer_province;	//省份
    private String customer_city;	//城市
    private String customer_area;	//区
    private String customer_adress;	//详细地址
    /**
     * wl_money, sku_money, post_money and install_money are kept as text, so any sum or comparison
     * must parse them first. A null or non-numeric value is passed back to the caller unchanged.
     */
    private String wl_money;	//物料订单金额
    private String sku_money;	//物资订单金额
    private String post_money;	//邮费
    private String install_money;	//安装费
    /**
     * goods_total_money is stored exactly as set. The class neither computes it from the four
     * amounts above nor checks it against them. For example, 100, 20, 10 and 5 only show a total
     * of "135" if a caller sets that string.
     */
    private String goods_total_money;	//商品总金额
    private String purchase_order_code;	//订单编号
    private String purchase_info_code;	//商品编号
    private String supplier_id;	//供应商id
    /**
     * goods and wl_goods hold the very list reference passed to the setter, and the getters return
     * that same list. Edits made through either the caller's reference or the returned list
     * therefore change this bean.
     */
    private List<GooBean> goods;	//订单内品信息
    private List<MaterialInformationBean> wl_goods;
    /**
     * One line item. Its only constructor takes all four values, so an empty GooBean cannot be
     * created and filled later, though each setter can still replace a value afterwards.
     */
    public static class GooBean implements Serializable{

        private String good_id;	//商品id
        private String good_spec_id;	//内品id
        private String price;	//内品金额
        /**
         * num is text like price. With price "12.50" and num "2", a caller must parse both to get
         * a line amount of 25.00, which nothing in this class computes.
         */
        private String num;

        public GooBean(String good_id, String good_spec_id, String price, String num) {
            this.good_id = good_id;
            this.good_spec_id = good_spec_id;
            this.price = price;
            this.num = num;
        }

        public String getGood_id() {
            return good_id;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        public String getGood_spec_id() {
            return good_spec_id;
        }

        public void setGood_spec_id(String good_spec_id) {
            this.good_spec_id = good_spec_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }


    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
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

    public String getCustomer_province() {
        return customer_province;
    }

    public void setCustomer_province(String customer_province) {
        this.customer_province = customer_province;
    }

    public String getCustomer_city() {
        return customer_city;
    }

    public void setCustomer_city(String customer_city) {
        this.customer_city = customer_city;
    }

    public String getCustomer_area() {
        return customer_area;
    }

    public void setCustomer_area(String customer_area) {
        this.customer_area = customer_area;
    }

    public String getCustomer_adress() {
        return customer_adress;
    }

    public void setCustomer_adress(String customer_adress) {
        this.customer_adress = customer_adress;
    }

    public String getWl_money() {
        return wl_money;
    }

    public void setWl_money(String wl_money) {
        this.wl_money = wl_money;
    }

    public String getSku_money() {
        return sku_money;
    }

    public void setSku_money(String sku_money) {
        this.sku_money = sku_money;
    }

    public String getPost_money() {
        return post_money;
    }

    public void setPost_money(String post_money) {
        this.post_money = post_money;
    }

    public String getInstall_money() {
        return install_money;
    }

    public void setInstall_money(String install_money) {
        this.install_money = install_money;
    }

    public String getGoods_total_money() {
        return goods_total_money;
    }

    public void setGoods_total_money(String goods_total_money) {
        this.goods_total_money = goods_total_money;
    }

    public String getPurchase_order_code() {
        return purchase_order_code;
    }

    public void setPurchase_order_code(String purchase_order_code) {
        this.purchase_order_code = purchase_order_code;
    }

    public String getPurchase_info_code() {
        return purchase_info_code;
    }

    public void setPurchase_info_code(String purchase_info_code) {
        this.purchase_info_code = purchase_info_code;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public List<GooBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GooBean> goods) {
        this.goods = goods;
    }

    public List<MaterialInformationBean> getWl_goods() {
        return wl_goods;
    }

    /**
     * Passing null leaves wl_goods null, and getWl_goods then returns null rather than an empty
     * list.
     */
    public void setWl_goods(List<MaterialInformationBean> wl_goods) {
        this.wl_goods = wl_goods;
    }
}
