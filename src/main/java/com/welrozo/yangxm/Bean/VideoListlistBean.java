/*
 * Holds a list of AppendDataBean records, each with title, video and video_cover as String fields
 * and plain accessors. Its layout is field-for-field identical to VideolistBean, yet the two are
 * distinct types and cannot be assigned to one another.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class VideoListlistBean {

    /**
     * Null until set; the setter keeps the given reference without copying it.
     */
    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String title;
        private String video;
        private String video_cover;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public void setVideo_cover(String video_cover) {
            this.video_cover = video_cover;
        }
    }
}
