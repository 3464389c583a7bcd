/*
 * Holds a list of AppendDataBean records, each an id and a title as Strings behind plain
 * accessors.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class UserVideoTypeBean {

    /**
     * Null until set; the setter keeps the given list reference without copying it.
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
    }
}
