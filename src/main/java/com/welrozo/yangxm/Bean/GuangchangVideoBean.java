/*
 * Holds a list of entries, each joining a relation_id and a type String with two nested objects.
 * The first is a UserBean with unionid, nick_name and headimg; the second is a DetailBean with
 * title, video, video_cover, jump_url, three ints and an untyped comment_user list. Reading a
 * detail value goes getAppendData().get(i).getDetail() and then its getter, and any link in that
 * chain may be null since nothing is initialised. Both nested classes are static, so each can be
 * built on its own before being set on an entry.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class GuangchangVideoBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String relation_id;
        private String type;
        /**
         * user and detail are set independently, so an entry can carry one without the other. Code
         * reading either must allow for null.
         */
        private UserBean user;
        private DetailBean detail;

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        /**
         * UserBean holds three Strings, all null until set.
         */
        public static class UserBean {

            private String unionid;
            private String nick_name;
            private String headimg;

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
        }

        public static class DetailBean {

            private String title;
            private String video;
            private String video_cover;
            private String jump_url;
            /**
             * praise, is_praise and comment are all ints here and default to 0. GuangXiangCpBean,
             * GuangXiangSpBean, GuangxiangBean and GuangxiangZsBean keep is_praise as a String
             * instead, so a value can't move between them without conversion.
             */
            private int praise;
            private int is_praise;
            private int comment;
            /**
             * Elements are typed only as Object and need a cast before use. The list stays null
             * until set.
             */
            private List<Object> comment_user;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public int getPraise() {
                return praise;
            }

            public void setPraise(int praise) {
                this.praise = praise;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(int is_praise) {
                this.is_praise = is_praise;
            }

            public int getComment() {
                return comment;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public List<Object> getComment_user() {
                return comment_user;
            }

            public void setComment_user(List<Object> comment_user) {
                this.comment_user = comment_user;
            }
        }
    }
}
