/*
 * Holds a list of entries, each with five strings, id, nick name, phone, content and add time,
 * read and written through plain accessors.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the message-detail call.
 */
public class LiuyanxiangqingBean {

    /**
     * Null until set; callers reading get(0) need it non-null and non-empty first, or get an
     * exception.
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
        /**
         * Phone is text, so leading zeros survive; no format check is done.
         */
        private String phone;
        private String content;
        /**
         * A raw string with no date parsing.
         */
        private String add_time;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
