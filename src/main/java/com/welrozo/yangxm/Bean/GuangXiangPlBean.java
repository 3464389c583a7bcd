/*
 * Holds a list of AppendDataBean entries. Each entry has String id, unionid, user_id, nick_name,
 * headimg, content and addtime, plus an int to_user_id and a to_user_name String. Values pass
 * through the accessors unchanged.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class GuangXiangPlBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String unionid;
        /**
         * user_id is a String here while to_user_id is an int, so matching one against the other
         * needs a conversion by the caller.
         */
        private String user_id;
        private String nick_name;
        private String headimg;
        private String content;
        /**
         * to_user_id defaults to 0 when not set, which looks the same as an explicit 0.
         * to_user_name stays null in that case.
         */
        private int to_user_id;
        private String to_user_name;
        /**
         * addtime is kept as a String with no format check.
         */
        private String addtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(int to_user_id) {
            this.to_user_id = to_user_id;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public void setTo_user_name(String to_user_name) {
            this.to_user_name = to_user_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
