/*
 * Holds a result type string and a list of user entries, each an id, a nick name, a head image
 * string and a phone string.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the points-transfer user search.
 */
public class JifenzhuanzengBean {

    private String ResultType;
    /**
     * Null until set; an empty list and a null list are different cases for callers.
     */
    private List<AppendDataBean> AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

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
         * Holds whatever string arrives; no loading or checks happen here.
         */
        private String headimg;
        /**
         * Phone is text, so leading zeros and a plus sign survive; nothing checks its format.
         */
        private String phone;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
