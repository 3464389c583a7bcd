/*
 * Holds a three-part record under AppendData: one MyLeaderBean and two lists, firsts and seconds,
 * of person entries. Each person carries headimg, nick_name and username strings; the leader adds
 * vip_group_name, while first and second entries add vip_name and add_time. FirstsBean and
 * SecondsBean have identical fields but are distinct types, so a list of one cannot be assigned to
 * the other field. Nothing links the three parts: any of them may be null on its own, and the same
 * username can appear in more than one.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class FansinforBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * A single object, null until set; unlike the list entries it has no add_time field.
         */
        private MyLeaderBean myLeader;
        /**
         * Null and empty are distinct, so a reader iterating this list needs a null check first.
         */
        private List<FirstsBean> firsts;
        /**
         * Independent of firsts; no count or ordering relation between the two lists is enforced.
         */
        private List<SecondsBean> seconds;

        public MyLeaderBean getMyLeader() {
            return myLeader;
        }

        public void setMyLeader(MyLeaderBean myLeader) {
            this.myLeader = myLeader;
        }

        public List<FirstsBean> getFirsts() {
            return firsts;
        }

        public void setFirsts(List<FirstsBean> firsts) {
            this.firsts = firsts;
        }

        public List<SecondsBean> getSeconds() {
            return seconds;
        }

        public void setSeconds(List<SecondsBean> seconds) {
            this.seconds = seconds;
        }

        /**
         * Differs from the entry types by naming its label field vip_group_name instead of
         * vip_name and by having no add_time, so code reading a leader cannot reuse the entry
         * accessors.
         */
        public static class MyLeaderBean {

            private String headimg;
            private String nick_name;
            private String username;
            private String vip_group_name;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getVip_group_name() {
                return vip_group_name;
            }

            public void setVip_group_name(String vip_group_name) {
                this.vip_group_name = vip_group_name;
            }
        }

        /**
         * Five strings with no checks; add_time is a raw string, so ordering entries by time needs
         * parsing by the caller.
         */
        public static class FirstsBean {

            private String headimg;
            private String nick_name;
            private String username;
            /**
             * Named differently from the leader's vip_group_name, so code handling both must call
             * different getters.
             */
            private String vip_name;
            private String add_time;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getVip_name() {
                return vip_name;
            }

            public void setVip_name(String vip_name) {
                this.vip_name = vip_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }

        /**
         * Same fields as FirstsBean but a separate class, so converting between them means copying
         * each of the five fields.
         */
        public static class SecondsBean {

            private String headimg;
            private String nick_name;
            private String username;
            private String vip_name;
            private String add_time;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getVip_name() {
                return vip_name;
            }

            public void setVip_name(String vip_name) {
                this.vip_name = vip_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}
