/*
 * A list of entries, each with five strings: two ids, a cover image, a money total and an expiry
 * time. Every accessor reads or writes one field with no checks, and unset fields stay null.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the my-activity list call, as the joined-activities tab reads it.
 */
public class MycanyuBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    /**
     * Each entry stands alone; no field is worked out from another, and none is required.
     */
    public static class AppendDataBean {

        /**
         * share_id and activity_id are kept as separate fields, and neither is derived from the
         * other.
         */
        private String share_id;
        private String activity_id;
        private String cover_img;
        private String total_money;
        /**
         * A plain string, so nothing here works out whether the time has passed. Any expiry check
         * is left to the caller, and it has to parse the value first.
         */
        private String expire_time;

        public String getShare_id() {
            return share_id;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }
}
