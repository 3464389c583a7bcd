/*
 * A list of entries, each with seven strings: id, user_id, two titles, a picture, a head image and
 * a music url. The accessors read and write single fields with no checks or defaults, so any of
 * them can be null.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the greeting-card list call.
 */
public class MyhekaBean {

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
         * Kept beside id as its own field; neither is checked against the other.
         */
        private String user_id;
        private String title;
        /**
         * title and share_title are separate strings, and nothing falls back from one to the other
         * when one is missing.
         */
        private String share_title;
        private String pic;
        private String headimg;
        /**
         * Stored as given; this class doesn't check that a value is present or that it is a usable
         * url.
         */
        private String music_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getMusic_url() {
            return music_url;
        }

        public void setMusic_url(String music_url) {
            this.music_url = music_url;
        }
    }
}
