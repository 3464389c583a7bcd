/*
 * Holds a two-level list: each top entry has a name and a list of sub-entries, and each sub-entry
 * carries an id, a name and a selected flag; accessors store and return values unchecked.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the industry-list call: industries, each with its sub-industries.
 */
public class IndustryBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String name;
        /**
         * May be null when absent; loops over it need a null check.
         */
        private List<TwoListBean> two_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TwoListBean> getTwo_list() {
            return two_list;
        }

        public void setTwo_list(List<TwoListBean> two_list) {
            this.two_list = two_list;
        }

        public static class TwoListBean {

            private String id;
            private String name;
            /**
             * Starts false; it changes only through setSelected, and each sub-entry keeps its own
             * value.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
