/*
 * Holds a music list reply: AppendData carries the entries, and each entry has an id, a name and a
 * url, all strings, exposed through plain getters and setters.
 */
package com.welrozo.yangxm.Adapter;

import java.util.List;

public class MusicListBean {

    /**
     * Null until set. The getter returns this same list, so changes made through it show in the
     * bean.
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
        private String name;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
