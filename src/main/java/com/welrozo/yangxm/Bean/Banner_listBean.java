/*
 * Plain data holder for a list of banner entries, each holding only an image address as a string.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class Banner_listBean {

    /**
     * Null until set, so readers check it before iterating.
     */
    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
