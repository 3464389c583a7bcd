/*
 * A list of entries with nickname, head image and total_money strings. Nothing is summed or
 * computed here.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * A commission list: nickname, head image and commission total of each entry.
 */
public class MyactivityBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String nick_name;
        private String headimg;
        /**
         * Kept as a string, so any arithmetic on it, such as adding two totals, needs parsing
         * first. A value like "12.50" stays text until then.
         */
        private String total_money;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }
    }
}
