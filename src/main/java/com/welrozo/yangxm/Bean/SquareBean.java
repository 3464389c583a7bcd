/*
 * Holds a list of AppendDataBean records, each with seven String fields and plain getters and
 * setters that store and return references unchanged. Every field is text, so ordering by a
 * numeric-looking value needs parsing first; comparing "9" and "10" as strings puts "10" first.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class SquareBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    /**
     * Keeps the passed list reference, so later changes to that list are visible through
     * getAppendData.
     */
    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String title;
        private String cover_img;
        private String nick_name;
        private String visit;
        /**
         * Raw text with no enforced format.
         */
        private String addtime;
        private String fabulous;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getFabulous() {
            return fabulous;
        }

        public void setFabulous(String fabulous) {
            this.fabulous = fabulous;
        }
    }
}
