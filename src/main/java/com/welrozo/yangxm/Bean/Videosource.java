/*
 * Holds a response made of a ResultType string, a Message string and an AppendData object.
 * AppendData's list carries video entries with id, title, content, video_img, views and downloads.
 * Every class only stores values through plain getters and setters, with no checks or conversions,
 * so any field that is never set stays null.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class Videosource {

    private String ResultType;
    private String Message;
    private AppendDataBean AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * Stays null until setList is called, so callers that iterate it must handle null as well
         * as an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String title;
            private String content;
            private String video_img;
            /**
             * views and downloads are kept as strings, so a count must be parsed before any
             * arithmetic or numeric sort, and a non-numeric value would fail that parse.
             */
            private String views;
            private String downloads;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getVideo_img() {
                return video_img;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }

            public String getViews() {
                return views;
            }

            public void setViews(String views) {
                this.views = views;
            }

            public String getDownloads() {
                return downloads;
            }

            public void setDownloads(String downloads) {
                this.downloads = downloads;
            }
        }
    }
}
