/*
 * A list of entries, each holding a version string v, a content string and a long addtime.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the update-content call: one entry per app version.
 */
public class MygengxinBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String v;
        private String content;
        /**
         * A primitive long, unlike the string time fields in the other beans. An unset value reads
         * as 0, and values past the int range, such as 3000000000, still fit.
         */
        private long addtime;

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }
    }
}
