/*
 * Wraps a list of regions, each a region id and a name, both held as text. Both are null until
 * set.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class RegionBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * The region id is a String, so numeric ordering needs parsing first.
         */
        private String region_id;
        private String region_name;

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }
    }
}
