/*
 * Holds a response whose AppendData is a list of records, each with a money string and an add_time
 * string.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ZhizuoBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {
        /**
         * Both values are strings, so totals need a parse of money first, and ordering by add_time
         * compares text.
         */
        private String money;
        private String add_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
