/*
 * Keeps a list of entries, each with four strings for title, content, url and create_time. The
 * outer getter returns the stored list itself.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the system-message list call.
 */
public class MsgListBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    /**
     * Each entry's fields are independent; none is required and any of them may be null.
     */
    public static class AppendDataBean {

        private String title;
        private String content;
        private String url;
        /**
         * Kept as a string, so nothing is parsed here and any ordering or formatting of times is
         * up to the caller.
         */
        private String create_time;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
