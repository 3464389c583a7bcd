/*
 * Holds one AppendDataBean with two String counts and a list of DataBean entries, each carrying a
 * single String code. Nothing ties the counts to the list, so all_count may differ from
 * getData().size(), and callers must not assume they match. Fields are null until set.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class TiyankaBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * The count is stored as text and must be parsed before arithmetic; Integer.parseInt("5")
         * gives 5, while null or "" throws NumberFormatException.
         */
        private String all_count;
        private String not_used_count;
        private List<DataBean> data;

        public String getAll_count() {
            return all_count;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public String getNot_used_count() {
            return not_used_count;
        }

        public void setNot_used_count(String not_used_count) {
            this.not_used_count = not_used_count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
