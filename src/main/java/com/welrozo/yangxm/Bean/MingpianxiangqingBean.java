/*
 * Nests three levels: the top object holds one AppendData object, which holds a name, a phone and
 * a DataBean with six more strings. Reading a DataBean value means going through getAppendData and
 * then getData, and either step returns null if its setter was never called. Every accessor only
 * reads or writes its own field.
 */
package com.welrozo.yangxm.Bean;

/**
 * Response of the card-detail call.
 */
public class MingpianxiangqingBean {

    /**
     * A single object, not a list, and it stays null when unset.
     */
    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    /**
     * Splits its values in two: realname and phone sit here directly, while the other contact
     * values live one level down in data.
     */
    public static class AppendDataBean {

        private String realname;
        private String phone;
        private DataBean data;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Six plain strings, each stored and returned unchanged with no parsing or checks, so any
         * format rule for zipcode, fax or email is left to callers.
         */
        public static class DataBean {

            private String thumb;
            private String company;
            private String address;
            private String zipcode;
            private String fax;
            private String email;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getZipcode() {
                return zipcode;
            }

            public void setZipcode(String zipcode) {
                this.zipcode = zipcode;
            }

            public String getFax() {
                return fax;
            }

            public void setFax(String fax) {
                this.fax = fax;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }
    }
}
