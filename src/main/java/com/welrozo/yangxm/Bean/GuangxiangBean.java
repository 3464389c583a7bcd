/*
 * Wraps one AppendDataBean whose fields cover several kinds of content at once: name, icon_url and
 * jump_url; video and video_cover; an img list of Strings; and a tab list of TabBean. It also has
 * the same type, visit, praise, is_praise, is_my, is_friend and comment_user fields found in the
 * related item classes. Any field may be null, since the class sets no defaults and accepts
 * whatever the setters receive. TabBean groups a name with color and background Strings.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class GuangxiangBean {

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
        private String name;
        private String icon_url;
        /**
         * jump_url is stored as a plain String with no format check.
         */
        private String jump_url;
        private String visit;
        private int praise;
        private String is_praise;
        private int is_my;
        private int is_friend;
        /**
         * video and video_cover are independent, so nothing requires both or neither to be set.
         */
        private String video;
        private String video_cover;
        /**
         * img holds Strings only and is null until set. The setter keeps the caller's list, not a
         * copy.
         */
        private List<String> img;
        /**
         * tab entries are TabBean objects defined below, kept in whatever order the setter
         * received.
         */
        private List<TabBean> tab;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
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

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public void setVideo_cover(String video_cover) {
            this.video_cover = video_cover;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public List<TabBean> getTab() {
            return tab;
        }

        public void setTab(List<TabBean> tab) {
            this.tab = tab;
        }

        public List<Object> getComment_user() {
            return comment_user;
        }

        public void setComment_user(List<Object> comment_user) {
            this.comment_user = comment_user;
        }

        /**
         * TabBean keeps color and background as Strings, so any parsing into a colour value falls
         * to the caller. All three fields start as null.
         */
        public static class TabBean {

            private String name;
            private String color;
            private String background;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }
        }
    }
}
