/*
 * Holds a response whose AppendData has a model list, each entry pairing an id with a cover_img
 * string, all read through plain accessors.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class XiangceBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * Null when never set, so a caller iterating the entries must check for null as well as
         * for an empty list.
         */
        private List<ModelBean> model;

        public List<ModelBean> getModel() {
            return model;
        }

        public void setModel(List<ModelBean> model) {
            this.model = model;
        }

        public static class ModelBean {

            private String id;
            private String cover_img;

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
        }
    }
}
