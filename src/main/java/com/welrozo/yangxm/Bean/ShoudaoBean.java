/*
 * Holds a list of AppendDataBean records, each with four String fields and a nested UserInfoBean,
 * so a record's user details are reached through getUser_info(). All accessors only store and
 * return references, with no checks or conversion. Every field, including user_info, is null until
 * set, so code that reads getUser_info().getNick_name() must first check that user_info is
 * present.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ShoudaoBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String add_time;
        /**
         * Kept as a String, so comparisons against expected values must use equals rather than ==,
         * and null must be handled.
         */
        private String status;
        private String msg;
        /**
         * Null unless setUser_info is called; the stored object is shared with the caller, not
         * copied.
         */
        private UserInfoBean user_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * Static nested type with three String fields; it can be built on its own and attached
         * through setUser_info.
         */
        public static class UserInfoBean {

            private String nick_name;
            private String headimg;
            private String company;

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

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }
        }
    }
}
