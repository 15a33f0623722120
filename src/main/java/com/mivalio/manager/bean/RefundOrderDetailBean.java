/*
 * Holds one refund request as plain mutable properties: the refund's type, status and id, and the
 * refunded goods grouped per item in GoodDetailBean. It also holds money totals as text, a list of
 * evidence files, the order's buyer and payment fields, a return address, logistics fields, and a
 * status history in RefundOrderLogBean. Every accessor only reads or writes its own field, with no
 * checks, so any value including null is accepted. A property never set reads back as null, or as
 * 0 for the one int. The nested types are static, so each can be built and filled without an outer
 * instance.
 */
package com.mivalio.manager.bean;

import java.util.List;

/**
 * back_adress is a JSON object (user_name, tel, province, city, county, adress) that the screen
 * reads as a Map.
 */
public class RefundOrderDetailBean {

    /**
     * Type and status are opaque strings; nothing in this class checks them against a fixed set,
     * so any comparison of values is left to the caller.
     */
    private String refund_type;
    private String refund_status;
    private String return_id;
    private List<GoodDetailBean> goodDetail;
    /**
     * All money fields here are Strings, not numbers, so a caller that adds or compares them must
     * parse them first, and a blank or non-numeric value fails at that parse rather than here.
     */
    private String totalMoney;
    private String post_money;
    private String install_money;
    private String refund_money;
    private String reason;
    private String remark;
    /**
     * This and the other List fields are stored and returned by reference, so a caller that edits
     * a list it got from a getter changes what this bean holds.
     */
    private List<String> evidence_files;
    private String c_id;
    private String order_money;
    private String user_name;
    private String order_pay_time;
    private String order_pay_type;
    /**
     * Kept as text even though it is a count, while GoodBean.refund_amount below is an int, so the
     * two cannot be compared without parsing this one.
     */
    private String totalGoodNum;
    /**
     * Declared as Object, so whatever value is set is kept as is; a reader must cast it, and
     * casting to Map throws ClassCastException if some other type was stored.
     */
    private Object back_adress;
    /**
     * The four logistics fields are independent strings: setting logistics_company_id does not
     * update logistics_name or the others, so keep them consistent when changing one.
     */
    private String logistics_name;
    private String logistics_customer;
    private String logistics_no;
    private String logistics_company_id;
    /**
     * Each entry pairs a status with its time text; no sorting happens here, so the list order is
     * the order in which it was set.
     */
    private List<RefundOrderLogBean> refund_order_log;

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getReturn_id() {
        return return_id;
    }

    public void setReturn_id(String return_id) {
        this.return_id = return_id;
    }

    public List<GoodDetailBean> getGoodDetail() {
        return goodDetail;
    }

    public void setGoodDetail(List<GoodDetailBean> goodDetail) {
        this.goodDetail = goodDetail;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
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

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getEvidence_files() {
        return evidence_files;
    }

    public void setEvidence_files(List<String> evidence_files) {
        this.evidence_files = evidence_files;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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

    public String getTotalGoodNum() {
        return totalGoodNum;
    }

    public void setTotalGoodNum(String totalGoodNum) {
        this.totalGoodNum = totalGoodNum;
    }

    public Object getBack_adress() {
        return back_adress;
    }

    public void setBack_adress(Object back_adress) {
        this.back_adress = back_adress;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_customer() {
        return logistics_customer;
    }

    public void setLogistics_customer(String logistics_customer) {
        this.logistics_customer = logistics_customer;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }

    public String getLogistics_company_id() {
        return logistics_company_id;
    }

    public void setLogistics_company_id(String logistics_company_id) {
        this.logistics_company_id = logistics_company_id;
    }

    public List<RefundOrderLogBean> getRefund_order_log() {
        return refund_order_log;
    }

    public void setRefund_order_log(List<RefundOrderLogBean> refund_order_log) {
        this.refund_order_log = refund_order_log;
    }

    /**
     * Groups refunded goods per item: one image and name for the item, and in good a list of its
     * refunded specs, each with its own count and amounts.
     */
    public static class GoodDetailBean {

        private String img;
        private String name;
        private List<GoodBean> good;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<GoodBean> getGood() {
            return good;
        }

        public void setGood(List<GoodBean> good) {
            this.good = good;
        }

        public static class GoodBean {

            private String spec_title;
            /**
             * An int, unlike the String amounts around it, so an unset value reads as 0, and "not
             * set" and "zero units" cannot be told apart from this field alone.
             */
            private int refund_amount;
            private String good_unit;
            private String good_price;
            /**
             * A per-spec refund amount kept separate from the outer refund_money; nothing here
             * adds the spec values into the outer total or checks that they agree.
             */
            private String refund_money;

            public String getSpec_title() {
                return spec_title;
            }

            public void setSpec_title(String spec_title) {
                this.spec_title = spec_title;
            }

            public int getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(int refund_amount) {
                this.refund_amount = refund_amount;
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

            public String getRefund_money() {
                return refund_money;
            }

            public void setRefund_money(String refund_money) {
                this.refund_money = refund_money;
            }
        }
    }

    /**
     * One row of the refund's status history; both fields are free text, and no time format is
     * enforced on create_time.
     */
    public static class RefundOrderLogBean {

        private String refund_status;
        private String create_time;

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
