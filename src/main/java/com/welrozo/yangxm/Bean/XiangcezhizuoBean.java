/*
 * Holds a response whose AppendData describes one item: id, cover_img, share_title, share_content
 * and music_url strings plus a content_detail list of entries, each with its own id and an img
 * string. Values are only stored and returned, with no checks, so unset strings and the unset list
 * stay null.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class XiangcezhizuoBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String cover_img;
        private String share_title;
        private String share_content;
        private String music_url;
        /**
         * Entry order is whatever order the list was filled in; nothing here sorts the entries,
         * removes duplicates or limits the count.
         */
        private List<ContentDetailBean> content_detail;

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

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public void setShare_content(String share_content) {
            this.share_content = share_content;
        }

        public String getMusic_url() {
            return music_url;
        }

        public void setMusic_url(String music_url) {
            this.music_url = music_url;
        }

        public List<ContentDetailBean> getContent_detail() {
            return content_detail;
        }

        public void setContent_detail(List<ContentDetailBean> content_detail) {
            this.content_detail = content_detail;
        }

        /**
         * Its id is separate from the outer AppendDataBean id, so the two values can differ and
         * should not be confused when looking an entry up.
         */
        public static class ContentDetailBean {

            private String id;
            private String img;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
