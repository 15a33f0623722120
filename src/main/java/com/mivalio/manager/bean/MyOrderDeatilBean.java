/*
 * Holds one order in full, as a Serializable object graph: totals, status, logistics, contact and
 * address strings, plus goods and their purchased specs. Each good_info entry lists its purchased
 * specs with a title, a quantity, a unit, a price and a detail id. The outer class and both nested
 * types all implement Serializable, so the whole order can be passed through Java serialization as
 * long as its list instances are serializable too. Money values and most flags are strings, while
 * complete_flag and each spec's num are primitive ints that default to 0. Values are stored and
 * returned as set, with no derivation between them.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable across its whole nested graph.
 */
public class MyOrderDeatilBean implements Serializable {

    private String c_id;
    /**
     * goods_count, goods_total_money and total_money are separate strings; nothing here keeps them
     * consistent with good_info.
     */
    private String goods_count;
    private String goods_total_money;
    /**
     * Goods in the order, each with its own spec list; null until set.
     */
    private List<GoodInfoBean> good_info;
    private String logistics_no;
    /**
     * The status and confirm_status strings are uninterpreted text here.
     */
    private String trade_status;
    /**
     * A primitive int, so a missing flag reads 0, the same as an explicit 0.
     */
    private int complete_flag;
    private String order_id;
    /**
     * The order total is stored, not summed: goods at 100 with post_money 10 does not make this
     * 110 unless it was set that way.
     */
    private String total_money;
    /**
     * An id string that is null until set.
     */
    private String return_id;
    private String post_money;
    private String confirm_status;
    /**
     * comfirm_time is spelled as it stands, and its getter and setter use the same spelling.
     */
    private String comfirm_time;
    private String contacts;
    private String tel;
    /**
     * province, city, county and adress are kept as separate strings; building a full address
     * means joining them in the caller.
     */
    private String province;
    private String city;
    private String county;
    private String adress;
    private String create_time;
    private String remark;
    /**
     * pay_type is a string code that this class does not interpret.
     */
    private String pay_type;
    /**
     * install_money is one more amount held apart from total_money, also as a string.
     */
    private String install_money;

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_total_money() {
        return goods_total_money;
    }

    public void setGoods_total_money(String goods_total_money) {
        this.goods_total_money = goods_total_money;
    }

    public List<GoodInfoBean> getGood_info() {
        return good_info;
    }

    public void setGood_info(List<GoodInfoBean> good_info) {
        this.good_info = good_info;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }

    public int getComplete_flag() {
        return complete_flag;
    }

    public void setComplete_flag(int complete_flag) {
        this.complete_flag = complete_flag;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getReturn_id() {
        return return_id;
    }

    public void setReturn_id(String return_id) {
        this.return_id = return_id;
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

    public String getComfirm_time() {
        return comfirm_time;
    }

    public void setComfirm_time(String comfirm_time) {
        this.comfirm_time = comfirm_time;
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

    public String getInstall_money() {
        return install_money;
    }

    public void setInstall_money(String install_money) {
        this.install_money = install_money;
    }

    /**
     * One good in the order, with a title, an image and the specs bought of it.
     */
    public static class GoodInfoBean implements Serializable {

        private String good_img;
        private String good_title;
        /**
         * Null until set; a good may list several specs.
         */
        private List<SpecInfoBean> spec_info;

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

        public List<SpecInfoBean> getSpec_info() {
            return spec_info;
        }

        public void setSpec_info(List<SpecInfoBean> spec_info) {
            this.spec_info = spec_info;
        }

        /**
         * One purchased spec line of a good.
         */
        public static class SpecInfoBean implements Serializable {

            private String spec_title;
            /**
             * An int quantity, while price beside it is a string; a line total of num 2 at price
             * 4.5 needs the price parsed before multiplying it to get 9.0.
             */
            private int num;
            private String unit;
            private String price;
            /**
             * A string id for this line, separate from the order's order_id.
             */
            private String detail_id;

            public String getSpec_title() {
                return spec_title;
            }

            public void setSpec_title(String spec_title) {
                this.spec_title = spec_title;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDetail_id() {
                return detail_id;
            }

            public void setDetail_id(String detail_id) {
                this.detail_id = detail_id;
            }
        }
    }
}
