/*
 * A list of entries, each with strings and a string list, an int type and a nested UserBean with a
 * nickname and a head image. Every accessor reads or writes one field directly, and no field is
 * derived from another.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the my-praise and my-comment list calls.
 */
public class MyPraiseListBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    /**
     * None of these fields is required, and any reference field may be null.
     */
    public static class AppendDataBean {

        private String id;
        /**
         * A primitive int, so an unset type reads as 0 and can't be told apart from a real 0.
         */
        private int type;
        private String title;
        private String content;
        /**
         * Stored beside content as a separate string; the two are never merged or checked against
         * each other here.
         */
        private String comment_content;
        private String thumb;
        private String video;
        /**
         * A list of image strings kept alongside the single thumb and video strings. It is null,
         * not empty, when unset.
         */
        private List<String> img;
        private String addtime;
        /**
         * A nested object that is null when unset, so reading a nickname needs a null check on
         * getUser first.
         */
        private UserBean user;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Holds only two strings; this shape keeps no id for the user.
         */
        public static class UserBean {

            private String nick_name;
            private String headimg;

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
}
