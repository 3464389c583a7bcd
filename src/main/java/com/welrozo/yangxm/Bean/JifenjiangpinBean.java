/*
 * Holds a list of entries, each with eight string fields read and written through plain getter and
 * setter pairs. Fields are unchecked, so any null, number-like or flag-like text passes through
 * unchanged.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the prize-list call of the prize wheel.
 */
public class JifenjiangpinBean {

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
         * Held separately from id; the two are not linked by any code here.
         */
        private String aid;
        private String name;
        private String url;
        /**
         * type is free text; nothing here limits it to a set of values.
         */
        private String type;
        private String content;
        /**
         * Stored and returned as plain text like every other field.
         */
        private String content_pwd;
        /**
         * A string, so a flag check must compare text; calling equals on a literal returns false
         * rather than throwing when the field is null.
         */
        private String is_true;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_pwd() {
            return content_pwd;
        }

        public void setContent_pwd(String content_pwd) {
            this.content_pwd = content_pwd;
        }

        public String getIs_true() {
            return is_true;
        }

        public void setIs_true(String is_true) {
            this.is_true = is_true;
        }
    }
}
