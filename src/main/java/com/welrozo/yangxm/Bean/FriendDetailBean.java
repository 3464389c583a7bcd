/*
 * Holds one person's circle page under AppendData: nickname, avatar and cover image strings plus a
 * list of FriendCircleBean posts. Each post has an id, a relation_id, an int type, an addtime
 * string and one DetailBean. DetailBean is a single shape with eleven optional fields covering
 * text, price, an image list, cover and icon strings, thumb, video, video cover and a jump url.
 * Nothing here ties which fields are filled to the type value, so readers must treat each field as
 * possibly null. All values are stored by reference and returned as set.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class FriendDetailBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String nick_name;
        private String headimg;
        private String friend_img;
        /**
         * Null until set; entries keep the order they were given in.
         */
        private List<FriendCircleBean> friend_circle;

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

        public List<FriendCircleBean> getFriend_circle() {
            return friend_circle;
        }

        public void setFriend_circle(List<FriendCircleBean> friend_circle) {
            this.friend_circle = friend_circle;
        }

        public static class FriendCircleBean {

            private String id;
            private String relation_id;
            /**
             * An int that defaults to 0 when unset; this class gives its values no meaning and
             * does not branch on it.
             */
            private int type;
            /**
             * Spelled without an underscore, unlike add_time in the other beans here, so its
             * getter is getAddtime.
             */
            private String addtime;
            /**
             * One DetailBean per post, null until set, so getDetail().getTitle() throws
             * NullPointerException if the detail was never filled.
             */
            private DetailBean detail;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            /**
             * Every field a post might use sits in this one class, and all of them are optional
             * and independent of each other.
             */
            public static class DetailBean {

                private String name;
                private String title;
                private String content;
                /**
                 * price is a string; no numeric parsing or currency handling happens here.
                 */
                private String price;
                /**
                 * Unlike the other fields, img is a list of strings; it can be null, empty or hold
                 * several entries, and its reference is shared with the caller.
                 */
                private List<String> img;
                private String cover_img;
                private String icon_url;
                private String thumb;
                /**
                 * video and video_cover are set independently, so a cover may exist without a
                 * video and the other way round.
                 */
                private String video;
                private String video_cover;
                /**
                 * jump_url is a raw string with no URL validation.
                 */
                private String jump_url;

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public List<String> getImg() {
                    return img;
                }

                public void setImg(List<String> img) {
                    this.img = img;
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
            }
        }
    }
}
