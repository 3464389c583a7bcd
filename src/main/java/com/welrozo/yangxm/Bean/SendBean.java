/*
 * Wraps a list of transfer records. Each record has a sender name, a receiver name, an amount and
 * a creation time, all as text. Nothing is parsed or checked here, and every value stays null
 * until set.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class SendBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String get_name;
        private String rec_name;
        /**
         * The amount is text. Parse it to a decimal type before summing, since adding Strings
         * joins them rather than adding them.
         */
        private String money;
        /**
         * Kept as raw text; nothing here parses or orders the time.
         */
        private String create_time;

        public String getGet_name() {
            return get_name;
        }

        public void setGet_name(String get_name) {
            this.get_name = get_name;
        }

        public String getRec_name() {
            return rec_name;
        }

        public void setRec_name(String rec_name) {
            this.rec_name = rec_name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
