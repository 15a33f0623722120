/*
 * Models a visitor list. Each DataBean row records a phone, a keyword, an int status and a
 * creation-time string, plus two nested objects: a PromoteBean with a title and promote_url, and a
 * CustomerBean with contact and address details. Only CustomerBean implements Serializable; the
 * outer class, DataBean and PromoteBean do not, so a customer can be serialized apart from the row
 * that holds it. Getters return the stored references, and nested objects stay null until set.
 */
package com.mivalio.manager.bean;

import java.io.Serializable;
import java.util.List;

public class VisitorListBean {

    /**
     * Null until setData runs and shared by reference with every caller of getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String phone;
        private String keyword;
        private PromoteBean promote;
        /**
         * Kept as raw text; no date parsing happens in this class.
         */
        private String created_at;
        /**
         * Reads 0 when unset; the class assigns no meaning to particular values.
         */
        private int status;
        /**
         * customer and promote are separate references that may each be null, so calling
         * getCustomer().getTel() without a check can throw NullPointerException.
         */
        private CustomerBean customer;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public PromoteBean getPromote() {
            return promote;
        }

        public void setPromote(PromoteBean promote) {
            this.promote = promote;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        /**
         * Holds only String fields, so default Java serialization covers the whole customer.
         */
        public static class CustomerBean implements Serializable {

            private String customer_name;
            private String tel;
            private String company_name;
            private String province;
            private String city;
            /**
             * province, city, area and adress together make up the address; each is separate text,
             * and none is checked against the others.
             */
            private String area;
            private String adress;

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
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

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }
        }

        /**
         * PromoteBean does not implement Serializable, so unlike CustomerBean it cannot be written
         * by Java serialization.
         */
        public static class PromoteBean {

            private String title;
            private String promote_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPromote_url() {
                return promote_url;
            }

            public void setPromote_url(String promote_url) {
                this.promote_url = promote_url;
            }
        }
    }
}
