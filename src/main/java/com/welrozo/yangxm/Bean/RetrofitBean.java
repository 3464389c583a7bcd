/*
 * Holds a list of feed items. Each item carries numeric ids, a type, a time, friend and ownership
 * flags, a check flag, the posting user and a detail object. The detail object holds display text,
 * media links, a praise count and flag, and lists of images, tabs, praising users and comment
 * users. The fields are plain and only pass through getters and setters. Int and boolean fields
 * default to 0 and false when unset, and object and list fields default to null.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class RetrofitBean {

    /**
     * Null until set. The stored reference is returned as it is, not copied.
     */
    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    /**
     * One feed item. Its nested user and detail objects are separate and may be null on their own.
     */
    public static class AppendDataBean {

        /**
         * An int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int id;
        /**
         * Also an int that defaults to 0. Nothing here ties it to id.
         */
        private int relation_id;
        /**
         * Free text. No fixed set of values is enforced.
         */
        private String type;
        private String addtime;
        /**
         * A flag stored as an int, unlike the String is_friend in SearchyouBean, so values from
         * the two types cannot be compared directly.
         */
        private int is_friend;
        /**
         * An int flag that defaults to 0 when it was never set.
         */
        private int is_my;
        /**
         * Text, while the detail's praise count is an int. The two are set independently and are
         * not kept equal.
         */
        private String fabulous;
        /**
         * Starts false and changes only through setChecked. No other field depends on it.
         */
        private boolean checked;
        /**
         * Same fields as Res_userBean.AppendDataBean, but a separate type, so values must be
         * copied field by field.
         */
        private UserBean user;
        /**
         * Null until set. Check it before reading any detail value.
         */
        private DetailBean detail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(int relation_id) {
            this.relation_id = relation_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getIs_friend() {
            return is_friend;
        }

        public void setIs_friend(int is_friend) {
            this.is_friend = is_friend;
        }

        public int getIs_my() {
            return is_my;
        }

        public void setIs_my(int is_my) {
            this.is_my = is_my;
        }

        public String getFabulous() {
            return fabulous;
        }

        public void setFabulous(String fabulous) {
            this.fabulous = fabulous;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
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

        public static class UserBean {

            private String unionid;
            private String nick_name;
            private String headimg;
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

        /**
         * The bulk of a feed item's display data. Which fields are filled is not enforced, so any
         * String or list may be null.
         */
        public static class DetailBean {

            private String name;
            private String title;
            private String content;
            private String thumb;
            private String cover_img;
            private String icon_url;
            private String video;
            private String video_cover;
            /**
             * The price is text and must be parsed before doing arithmetic.
             */
            private String price;
            /**
             * A visit count held as text; it needs parsing before it can be incremented or
             * compared numerically.
             */
            private String visit;
            private String jump_url;
            /**
             * A single comment text, kept apart from comment_user. Nothing keeps the two in step.
             */
            private String comment;
            /**
             * The praise count as an int. setPraise does not touch praise_user, so the count and
             * the list size can differ.
             */
            private int praise;
            /**
             * An int flag, 0 when unset. It is not derived from praise or praise_user.
             */
            private int is_praise;
            /**
             * Bare image strings, unlike ProducteditorBean's ImgBean wrappers.
             */
            private List<String> img;
            /**
             * Each tab keeps its name, color and background as raw text.
             */
            private List<TabBean> tab;
            /**
             * Entries have the same fields as PraiseListBean.AppendDataBean, but belong to a
             * distinct type.
             */
            private List<PraiseUserBean> praise_user;
            /**
             * Each entry can name the user it replies to through to_user_id and to_user_name.
             */
            private List<CommentUserBean> comment_user;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getVisit() {
                return visit;
            }

            public void setVisit(String visit) {
                this.visit = visit;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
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

            public List<PraiseUserBean> getPraise_user() {
                return praise_user;
            }

            public void setPraise_user(List<PraiseUserBean> praise_user) {
                this.praise_user = praise_user;
            }

            public List<CommentUserBean> getComment_user() {
                return comment_user;
            }

            public void setComment_user(List<CommentUserBean> comment_user) {
                this.comment_user = comment_user;
            }

            /**
             * Color and background are strings. Nothing here checks or parses them as colors.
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

            /**
             * One user who praised the item: a unionid, a nick name and a url.
             */
            public static class PraiseUserBean {

                private String unionid;
                private String nick_name;
                private String url;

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

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * One comment. Its own id is a String, while the target user id is an int.
             */
            public static class CommentUserBean {

                private String id;
                private String nick_name;
                private String content;
                /**
                 * Defaults to 0 when absent, so 0 cannot be told apart from a reply to a user with
                 * id 0.
                 */
                private int to_user_id;
                /**
                 * Set separately from to_user_id; nothing checks that the two refer to the same
                 * user.
                 */
                private String to_user_name;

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
            }
        }
    }
}
