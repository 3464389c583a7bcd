/*
 * A list of entries, each with eight strings: two ids, a cover image, amount, count,
 * single_amount, share_user_count and an expiry time. Every value is stored as text, the numeric
 * ones included. Nothing here relates amount, count and single_amount to one another.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the my-activity list call, as the shared-activities tab reads it.
 */
public class MygongxiangBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    /**
     * Each entry carries its own id as well as activity_id.
     */
    public static class AppendDataBean {

        private String id;
        private String activity_id;
        private String cover_img;
        /**
         * amount, count and single_amount are independent strings. No field is computed from the
         * others, so they agree only if the source sent matching values.
         */
        private String amount;
        private String count;
        private String single_amount;
        /**
         * A string like count, so comparing it with count as numbers needs parsing first. Compared
         * as strings, "9" sorts after "10".
         */
        private String share_user_count;
        private String expire_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSingle_amount() {
            return single_amount;
        }

        public void setSingle_amount(String single_amount) {
            this.single_amount = single_amount;
        }

        public String getShare_user_count() {
            return share_user_count;
        }

        public void setShare_user_count(String share_user_count) {
            this.share_user_count = share_user_count;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }
}
