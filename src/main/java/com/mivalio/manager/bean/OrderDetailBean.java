/*
 * Holds the full detail of one order in a single flat object: statuses, money amounts, logistics
 * number, refund and cancel data, contact and address fields, times, remark and pay type, plus a
 * list of OrderListDetailBean goods lines. Each goods line in turn points to one SpecInfoBean that
 * holds only a spec title. There is no logic; getters return exactly what the setters stored, so
 * unset object fields are null and the two double fields are 0.0.
 */
package com.mivalio.manager.bean;

import java.util.List;

public class OrderDetailBean {

    private String c_id;
    private String goods_total_money;
    /**
     * Amount fields mix types: this and the other money fields are Strings, while
     * good_price_amount and good_profit_money are doubles, so code comparing them must convert one
     * side first.
     */
    private String partner_price_amount;
    private String trade_status;
    private String post_money;
    private String confirm_status;
    private String logistics_no;
    /**
     * Null until set; the getter returns this same list, so adding or removing through it changes
     * the lines held here.
     */
    private List<OrderListDetailBean> order_list_detail;
    /**
     * A double, so it reads 0.0 when never set and cannot show a missing value; binary floating
     * point also holds amounts such as 0.1 only approximately, which matters if the value is
     * summed or compared for equality.
     */
    private double good_price_amount;
    private String set_order_money;
    private String refund_type;
    private String cancel_time;
    private String contacts;
    private String tel;
    private String province;
    private String city;
    private String county;
    /**
     * Spelled adress here, as in OrderContractInfoBean.CustomerBean, so the accessors are
     * getAdress and setAdress.
     */
    private String adress;
    private String create_time;
    private String remark;
    private String pay_type;
    /**
     * A double like good_price_amount, so 0.0 stands for both an unset value and a real zero.
     */
    private double good_profit_money;

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getGoods_total_money() {
        return goods_total_money;
    }

    public void setGoods_total_money(String goods_total_money) {
        this.goods_total_money = goods_total_money;
    }

    public String getPartner_price_amount() {
        return partner_price_amount;
    }

    public void setPartner_price_amount(String partner_price_amount) {
        this.partner_price_amount = partner_price_amount;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }

    public String getPost_money() {
        return post_money;
    }

    public void setPost_money(String post_money) {
        this.post_money = post_money;
    }

    public String getConfirm_status() {
        return confirm_status;
    }

    public void setConfirm_status(String confirm_status) {
        this.confirm_status = confirm_status;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }

    public List<OrderListDetailBean> getOrder_list_detail() {
        return order_list_detail;
    }

    public void setOrder_list_detail(List<OrderListDetailBean> order_list_detail) {
        this.order_list_detail = order_list_detail;
    }

    public double getGood_price_amount() {
        return good_price_amount;
    }

    public void setGood_price_amount(double good_price_amount) {
        this.good_price_amount = good_price_amount;
    }

    public String getSet_order_money() {
        return set_order_money;
    }

    public void setSet_order_money(String set_order_money) {
        this.set_order_money = set_order_money;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public double getGood_profit_money() {
        return good_profit_money;
    }

    public void setGood_profit_money(double good_profit_money) {
        this.good_profit_money = good_profit_money;
    }

    /**
     * One goods line of the order; unlike MyOrderListBean, which gives each goods item a list of
     * specs, this line has a single spec_info object and keeps amount, unit and price on the line
     * itself.
     */
    public static class OrderListDetailBean {

        private String good_img;
        private String good_title;
        /**
         * A single object, not a list, so it may be null when no spec was set; callers reading its
         * title must check for null first.
         */
        private SpecInfoBean spec_info;
        /**
         * Quantity is kept as a String here, while the matching count in MyOrderListBean's spec
         * lines is an int.
         */
        private String good_amount;
        private String good_unit;
        private String good_price;

        public String getGood_img() {
            return good_img;
        }

        public void setGood_img(String good_img) {
            this.good_img = good_img;
        }

        public String getGood_title() {
            return good_title;
        }

        public void setGood_title(String good_title) {
            this.good_title = good_title;
        }

        public SpecInfoBean getSpec_info() {
            return spec_info;
        }

        public void setSpec_info(SpecInfoBean spec_info) {
            this.spec_info = spec_info;
        }

        public String getGood_amount() {
            return good_amount;
        }

        public void setGood_amount(String good_amount) {
            this.good_amount = good_amount;
        }

        public String getGood_unit() {
            return good_unit;
        }

        public void setGood_unit(String good_unit) {
            this.good_unit = good_unit;
        }

        public String getGood_price() {
            return good_price;
        }

        public void setGood_price(String good_price) {
            this.good_price = good_price;
        }

        /**
         * Holds only a title; it is a different class from the SpecInfoBean nested in
         * MyOrderListBean, so imports must pick the right one.
         */
        public static class SpecInfoBean {

            private String spec_title;

            public String getSpec_title() {
                return spec_title;
            }

            public void setSpec_title(String spec_title) {
                this.spec_title = spec_title;
            }
        }
    }
}
