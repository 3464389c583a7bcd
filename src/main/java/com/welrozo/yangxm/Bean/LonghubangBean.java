/*
 * Holds a list of entries, each a nick name and a fans_num string.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the hot-user ranking call.
 */
public class LonghubangBean {

    /**
     * Entry order is whatever the list holds; nothing here sorts it.
     */
    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String nick_name;
        /**
         * A string, so ranking by it needs Integer.parseInt; sorting the text puts "100" before
         * "99".
         */
        private String fans_num;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getFans_num() {
            return fans_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }
    }
}
