/*
 * Holds a response whose AppendData describes one item: string fields title, thumb, visit,
 * square_type and friend_type, int fields praise, is_my and is_friend, and a comment_user list.
 * Each value is only stored and returned through plain accessors, with no checks or conversion.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class WenzhangXiangqingBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String title;
        private String thumb;
        private String visit;
        private String square_type;
        private String friend_type;
        /**
         * praise, is_my and is_friend are ints, so a missing value reads as 0 rather than null,
         * unlike the String fields above; a check on 0 cannot tell "absent" apart from an explicit
         * 0.
         */
        private int praise;
        private int is_my;
        private int is_friend;
        /**
         * Typed as List<Object>, so the elements have no fixed shape here; whatever fills the list
         * decides their runtime type, and callers must inspect or cast each element before use.
         */
        private List<Object> comment_user;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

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

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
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
