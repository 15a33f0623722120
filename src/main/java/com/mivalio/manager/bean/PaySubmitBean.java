/*
 * Wraps a single pay_token String inside a nested biz_content object, so reading the token takes
 * getBiz_content().getPay_token(), and that chain throws NullPointerException when biz_content was
 * never set.
 */
package com.mivalio.manager.bean;

public class PaySubmitBean {

    private BizContentBean biz_content;

    public BizContentBean getBiz_content() {
        return biz_content;
    }

    public void setBiz_content(BizContentBean biz_content) {
        this.biz_content = biz_content;
    }

    public static class BizContentBean {

        private String pay_token;

        public String getPay_token() {
            return pay_token;
        }

        public void setPay_token(String pay_token) {
            this.pay_token = pay_token;
        }
    }
}
