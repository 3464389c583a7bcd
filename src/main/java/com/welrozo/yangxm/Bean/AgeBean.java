/*
 * Plain data holder for a list of age groups, each pairing an id with an age_group label, all kept
 * as strings.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class AgeBean {

    /**
     * Null until set, so readers check it before iterating.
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
        private String age_group;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAge_group() {
            return age_group;
        }

        public void setAge_group(String age_group) {
            this.age_group = age_group;
        }
    }
}
