/*
 * A list of entries, each holding an id and a cover_img string. The accessors read and write these
 * fields directly.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the album-list call: cover and id of each album.
 */
public class MyXiangceBean {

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
         * Stored as given with no checks, so an empty or null value reaches callers unchanged.
         */
        private String cover_img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }
    }
}
