/*
 * Holds one contact record of six strings (nickname, mobile, company, position name, email and
 * address), wrapped as AppendData with plain accessors.
 */
package com.welrozo.yangxm.Bean;

public class Contacter {

    /**
     * Null until set, so reading any contact field through getAppendData() first needs a null
     * check.
     */
    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {
        private String nick_name;
        /**
         * Mobile is a string, which keeps leading zeros and a "+" prefix; no format check is made.
         */
        private String mobile;
        private String company;
        private String position_name;
        /**
         * Email is stored as given with no validation.
         */
        private String email;
        /**
         * All six fields default to null, not empty strings.
         */
        private String address;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
