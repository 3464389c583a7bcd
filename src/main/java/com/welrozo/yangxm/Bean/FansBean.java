/*
 * Holds one record of six strings (money, phone, username, rec_user, consumption and add_time),
 * wrapped as AppendData.
 */
package com.welrozo.yangxm.Bean;

public class FansBean {

    /**
     * A single object, not a list, so one instance carries exactly one record.
     */
    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * money and consumption are both strings; nothing here relates one to the other or parses
         * either.
         */
        private String money;
        private String phone;
        private String username;
        /**
         * rec_user is an independent string; nothing checks that it names an existing user or
         * differs from username.
         */
        private String rec_user;
        private String consumption;
        private String add_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRec_user() {
            return rec_user;
        }

        public void setRec_user(String rec_user) {
            this.rec_user = rec_user;
        }

        public String getConsumption() {
            return consumption;
        }

        public void setConsumption(String consumption) {
            this.consumption = consumption;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
