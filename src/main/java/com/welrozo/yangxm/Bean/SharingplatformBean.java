/*
 * Holds a list of AppendDataBean records, each a flat set of twelve String fields with plain
 * getters and setters and no logic, validation or conversion. Values read back are the same
 * references last stored, and every field starts as null until its setter runs.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class SharingplatformBean {

    /**
     * Null until setAppendData is called, so callers must tell a null list apart from an empty one
     * before iterating.
     */
    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    /**
     * Stores the given list reference directly without copying it, so later changes the caller
     * makes to that list show through getAppendData.
     */
    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    /**
     * Static nested class, so instances can be created and filled without an outer
     * SharingplatformBean instance.
     */
    public static class AppendDataBean {

        private String unionid;
        private String activity_id;
        private String activity_url;
        private String cover_img;
        private String content;
        private String nick_name;
        private String headimg;
        /**
         * Counts and amounts here are kept as String, so any arithmetic needs the caller to parse
         * them and handle null or non-numeric text; Integer.parseInt("3") gives 3, while "" throws
         * NumberFormatException.
         */
        private String share_user_count;
        private String amount;
        private String count;
        private String single_amount;
        /**
         * Stored as raw text; no format is imposed or checked here, so reading it as a time is
         * left to the caller.
         */
        private String expire_time;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getShare_user_count() {
            return share_user_count;
        }

        public void setShare_user_count(String share_user_count) {
            this.share_user_count = share_user_count;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSingle_amount() {
            return single_amount;
        }

        public void setSingle_amount(String single_amount) {
            this.single_amount = single_amount;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }
}
