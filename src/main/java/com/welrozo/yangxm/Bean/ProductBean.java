/*
 * Wraps a list of product entries, each with an id, a title, a cover image and a description, all
 * held as text. It has no logic, and the list and each field stay null until their setters run.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ProductBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String title;
        /**
         * This is only the cover image. The full image lists live in ProducteditorBean, not here.
         */
        private String cover_img;
        private String describe;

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

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
