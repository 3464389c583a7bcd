/*
 * Holds a list of AppendDataBean records, each with id, title and img as String fields behind
 * plain accessors with no logic.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class StylelistBean {

    /**
     * Null until setAppendData runs; the setter stores the reference without a copy, so a null
     * list and an empty list stay distinct.
     */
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
        private String img;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
