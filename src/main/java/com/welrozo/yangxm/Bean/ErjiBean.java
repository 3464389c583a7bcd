/*
 * Holds a list of entries, each a title and a type_id string, wrapped as AppendData with plain
 * accessors.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ErjiBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String title;
        /**
         * type_id is a string that defaults to null, so a numeric comparison needs parsing and a
         * null check first.
         */
        private String type_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }
    }
}
