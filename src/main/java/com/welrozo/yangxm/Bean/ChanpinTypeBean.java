/*
 * Holds a list of entries, each a title paired with a type string, behind a single AppendData
 * field with plain accessors.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ChanpinTypeBean {

    /**
     * Null until set; an empty list and a null list are distinct states that readers must both
     * handle.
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
        /**
         * Type is a string, not a number, so any numeric use of it needs parsing by the caller.
         */
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
