/*
 * Holds a list of entries pairing a mobile String with a name String; both start as null.
 * getAppendData() returns the stored list reference itself.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class GundongBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String mobile;
        private String name;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
