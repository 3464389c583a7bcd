/*
 * Holds a response whose AppendData is one object, not a list. That object carries two separate
 * lists: "my" entries with an id, title, image and content, and "model" entries with an id, image,
 * add time and sort value. Nothing links the two lists, and every field stays null until set.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class PosterBean {

    /**
     * This is a single object. If it was never set, getAppendData().getMy() throws a
     * NullPointerException, so check it for null first.
     */
    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * This list is independent of model. Either list may be null while the other is filled.
         */
        private List<MyBean> my;
        /**
         * Each entry has its own id, unrelated to the ids in the my list.
         */
        private List<ModelBean> model;

        public List<MyBean> getMy() {
            return my;
        }

        public void setMy(List<MyBean> my) {
            this.my = my;
        }

        public List<ModelBean> getModel() {
            return model;
        }

        public void setModel(List<ModelBean> model) {
            this.model = model;
        }

        public static class MyBean {

            private String id;
            private String title;
            private String img;
            private String content;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class ModelBean {

            private String id;
            private String img;
            /**
             * The add time is kept as raw text, and nothing here parses it.
             */
            private String addtime;
            /**
             * The sort value is a String. Comparing it as text puts "10" before "9", so parse it
             * first to get numeric order.
             */
            private String sort;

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

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }
        }
    }
}
