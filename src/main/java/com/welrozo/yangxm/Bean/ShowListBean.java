/*
 * Pairs a String ResultType with a list of AppendDataBean records, each holding six String fields,
 * all through plain accessors. Nothing links the two fields, so ResultType may be set while
 * AppendData stays null, and callers should guard against a null list.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ShowListBean {

    /**
     * Plain String with no defined set of values in this class; compare it with equals and expect
     * null when unset.
     */
    private String ResultType;
    private List<AppendDataBean> AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String title;
        private String thumb;
        private String content;
        /**
         * Kept as a String with no range or allowed values enforced; square_type below is handled
         * the same way.
         */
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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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
