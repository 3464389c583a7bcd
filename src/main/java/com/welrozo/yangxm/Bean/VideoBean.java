/*
 * Holds a list of AppendDataBean records, each with six String fields, including video and
 * video_cover, behind plain accessors with no checks. The record shape matches ShowListBean's
 * entries, except that video and video_cover take the place of thumb and content, and there is no
 * outer ResultType.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class VideoBean {

    /**
     * Null until setAppendData runs; the setter keeps the caller's list reference rather than
     * copying it.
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
        /**
         * Stored as raw text; nothing here checks its format or that it is non-empty.
         */
        private String video;
        private String video_cover;
        private String friend_type;
        private String square_type;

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

        public String getFriend_type() {
            return friend_type;
        }

        public void setFriend_type(String friend_type) {
            this.friend_type = friend_type;
        }

        public String getSquare_type() {
            return square_type;
        }

        public void setSquare_type(String square_type) {
            this.square_type = square_type;
        }
    }
}
