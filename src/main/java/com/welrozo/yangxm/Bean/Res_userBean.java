/*
 * Holds a result type, a message and a single user object with a unionid, nick name, head image
 * and phone, all as text. It has no logic, and each value stays null until set.
 */
package com.welrozo.yangxm.Bean;

public class Res_userBean {

    private String ResultType;
    private String Message;
    /**
     * This is one object, unlike the list-shaped AppendData of NolookBean. Check it for null
     * before reading the user fields.
     */
    private AppendDataBean AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String unionid;
        private String nick_name;
        private String headimg;
        /**
         * The phone is plain text and is not checked or formatted here.
         */
        private String phone;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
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
