/*
 * A list of entries, each holding five strings: the activity id, the money amount, a nickname, a
 * head image and a creation time. Nothing is totalled here, so any sum over entries is left to
 * callers.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the commission-detail call: one entry per commission earned.
 */
public class MyyongjinBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String activity_id;
        /**
         * Text, not a number, so summing entries means parsing each value. Joining "0.5" and "1"
         * as strings would give "0.51" rather than 1.5.
         */
        private String money;
        private String browser_nickname;
        private String browser_headimg;
        /**
         * A string, so sorting by it as text matches time order only if every value has the same
         * fixed format.
         */
        private String create_time;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getBrowser_nickname() {
            return browser_nickname;
        }

        public void setBrowser_nickname(String browser_nickname) {
            this.browser_nickname = browser_nickname;
        }

        public String getBrowser_headimg() {
            return browser_headimg;
        }

        public void setBrowser_headimg(String browser_headimg) {
            this.browser_headimg = browser_headimg;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
