/*
 * A list of entries, each with seven strings: two ids, title, content, cover image, visit and
 * addtime. Every accessor only reads or writes its own field, and unset fields stay null.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the article list call.
 */
public class MywenzhangBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        /**
         * aid is a second id kept apart from id, and nothing here links the two.
         */
        private String aid;
        private String title;
        private String content;
        private String cover_img;
        /**
         * Stored as text, so adding to it or comparing two values as numbers needs parsing first.
         */
        private String visit;
        /**
         * A string, unlike the long addtime in MygengxinBean, so the two can't be compared without
         * converting one of them.
         */
        private String addtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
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

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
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
    }
}
