/*
 * Holds one user detail record: nickname, avatar, cover image and company strings, three int
 * fields, and a list of circle entries typed only as Object. The outer class wraps that record as
 * AppendData, and every accessor stores or returns its value unchanged.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class CircleUserDetailBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * All four strings are null until set; nothing supplies an empty-string default.
         */
        private String nick_name;
        private String headimg;
        private String friend_img;
        private String company;
        /**
         * sex, is_my and is_friend are ints that default to 0 when never set, so an unset value
         * cannot be told apart from an explicit 0.
         */
        private int sex;
        private int is_my;
        private int is_friend;
        /**
         * Elements are typed as Object, so callers must cast or inspect each one; the compiler
         * gives no guarantee about element type.
         */
        private List<Object> friend_circle;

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

        public String getFriend_img() {
            return friend_img;
        }

        public void setFriend_img(String friend_img) {
            this.friend_img = friend_img;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getIs_my() {
            return is_my;
        }

        public void setIs_my(int is_my) {
            this.is_my = is_my;
        }

        public int getIs_friend() {
            return is_friend;
        }

        public void setIs_friend(int is_friend) {
            this.is_friend = is_friend;
        }

        public List<Object> getFriend_circle() {
            return friend_circle;
        }

        public void setFriend_circle(List<Object> friend_circle) {
            this.friend_circle = friend_circle;
        }
    }
}
