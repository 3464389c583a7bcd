/*
 * One AppendData object holds a cover image, a share title and a content_detail list. Callers read
 * it through getAppendData and then its own getters.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the album-list call, as the album detail reads it.
 */
public class MyxiangcexiangqingBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String cover_img;
        private String share_title;
        /**
         * Typed as List<Object>, so callers get no element type and must cast or inspect each
         * element. It stays null when unset.
         */
        private List<Object> content_detail;

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public List<Object> getContent_detail() {
            return content_detail;
        }

        public void setContent_detail(List<Object> content_detail) {
            this.content_detail = content_detail;
        }
    }
}
