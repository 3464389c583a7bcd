/*
 * Holds a response whose AppendData is a list of message records, each with id, nick_name,
 * headimg, msg and add_time_xcx strings, through plain getters and setters only.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class XitongBean {

    /**
     * Null when never set, so callers must check it before indexing.
     */
    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String nick_name;
        private String headimg;
        private String msg;
        /**
         * Kept as a String, so the time arrives already in whatever text form the source used, and
         * sorting by it is by text, not by number.
         */
        private String add_time_xcx;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getAdd_time_xcx() {
            return add_time_xcx;
        }

        public void setAdd_time_xcx(String add_time_xcx) {
            this.add_time_xcx = add_time_xcx;
        }
    }
}
