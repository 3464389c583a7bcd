/*
 * Holds one nested object of four identity strings, unionid, uuid, nick name and head image, each
 * with a getter and setter.
 */
package com.welrozo.yangxm.Bean;

/**
 * Response of the login call: the logged-in user.
 */
public class LandingBean {

    /**
     * Null until set; callers must check it before reading any identity field.
     */
    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * unionid and uuid are separate fields with no link enforced.
         */
        private String unionid;
        /**
         * Kept as a plain string; no UUID parsing or format check happens here.
         */
        private String uuid;
        private String nick_name;
        private String headimg;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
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
    }
}
