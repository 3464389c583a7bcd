/*
 * Wraps one AppendDataBean holding a single item's fields: two type Strings; title, price,
 * cover_img and visit as Strings; an int praise; an is_praise String; two ints, is_my and
 * is_friend; and an untyped comment_user list. The accessors store and return values exactly as
 * given.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class GuangXiangCpBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String square_type;
        private String friend_type;
        private String title;
        /**
         * price is a String, so any arithmetic on it needs the caller to parse it first.
         */
        private String price;
        private String cover_img;
        private String visit;
        private int praise;
        /**
         * is_praise is a String while is_my and is_friend are ints, so a check against it must
         * compare text, not numbers. It starts as null.
         */
        private String is_praise;
        private int is_my;
        private int is_friend;
        /**
         * Elements are typed only as Object, so callers must cast each one to the type they
         * expect. The list is null until set.
         */
        private List<Object> comment_user;

        public String getSquare_type() {
            return square_type;
        }

        public void setSquare_type(String square_type) {
            this.square_type = square_type;
        }

        public String getFriend_type() {
            return friend_type;
        }

        public void setFriend_type(String friend_type) {
            this.friend_type = friend_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public String getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(String is_praise) {
            this.is_praise = is_praise;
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

        public List<Object> getComment_user() {
            return comment_user;
        }

        public void setComment_user(List<Object> comment_user) {
            this.comment_user = comment_user;
        }
    }
}
