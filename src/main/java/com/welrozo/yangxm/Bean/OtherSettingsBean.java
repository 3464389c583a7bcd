/*
 * Wraps one list of entries, each with an id, title, url, image and home flag, all held as text.
 * There is no logic here, and each value stays null until it is set.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class OtherSettingsBean {

    /**
     * The same reference the setter received is returned, not a copy. It is null if the setter
     * never ran.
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
        private String url;
        private String img;
        /**
         * This flag is a String, not a boolean, so callers must compare its text. It is null when
         * it was never set.
         */
        private String is_home;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIs_home() {
            return is_home;
        }

        public void setIs_home(String is_home) {
            this.is_home = is_home;
        }
    }
}
