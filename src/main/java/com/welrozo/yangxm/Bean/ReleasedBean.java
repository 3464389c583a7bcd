/*
 * Holds a result made of ResultType and Message strings plus a list of AppendDataBean records,
 * each a plain record of six text fields. Getters return the stored references, and setters
 * overwrite them with no checks.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ReleasedBean {

    private String ResultType;
    private String Message;
    /**
     * The list is null until set, and the getter returns this same list, so adding or removing
     * through it changes this bean's contents.
     */
    private List<AppendDataBean> AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Callers must handle null and empty separately: a for-each over an empty list runs zero
     * times, while over null it throws NullPointerException.
     */
    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String title;
        private String cover_img;
        /**
         * look and join_num are text and must be parsed before arithmetic, e.g.
         * Integer.parseInt("30") yields 30, and null throws NumberFormatException.
         */
        private String look;
        /**
         * addtime is stored without parsing, so sorting by it as a string compares characters, not
         * times.
         */
        private String addtime;
        private String join_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getLook() {
            return look;
        }

        public void setLook(String look) {
            this.look = look;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getJoin_num() {
            return join_num;
        }

        public void setJoin_num(String join_num) {
            this.join_num = join_num;
        }
    }
}
