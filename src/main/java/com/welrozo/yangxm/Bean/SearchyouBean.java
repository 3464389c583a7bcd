/*
 * Holds a user search result: a single AppendData object that wraps a list of users. Each user has
 * a unionid, nick name, head image, address, distance and friend flag, all as text. No value is
 * checked, and each stays null until set.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class SearchyouBean {

    /**
     * This is one object. Reaching the users takes two null checks, first for AppendData and then
     * for userlist.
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
         * Kept in the order it was set; nothing here sorts it, by distance or otherwise.
         */
        private List<UserlistBean> userlist;

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public void setUserlist(List<UserlistBean> userlist) {
            this.userlist = userlist;
        }

        public static class UserlistBean {

            private String unionid;
            private String nick_name;
            private String headimg;
            private String address;
            /**
             * The distance is text, so sorting it as a String puts "10" before "9". Parse it first
             * for numeric order.
             */
            private String distance;
            /**
             * A String here, unlike RetrofitBean's int is_friend, so compare its text, not a
             * number.
             */
            private String is_friend;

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getIs_friend() {
                return is_friend;
            }

            public void setIs_friend(String is_friend) {
                this.is_friend = is_friend;
            }
        }
    }
}
