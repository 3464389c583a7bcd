/*
 * Holds a result type string and a list of entries, each a title, an inte value and an addtime,
 * all as strings with unchecked accessors.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the points-record call: one entry per points change.
 */
public class IntlistBean {

    private String ResultType;
    private List<AppendDataBean> AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String title;
        /**
         * Text, not a number; any arithmetic needs parsing by the caller first.
         */
        private String inte;
        /**
         * Kept as the raw string received; no date parsing is done here.
         */
        private String addtime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInte() {
            return inte;
        }

        public void setInte(String inte) {
            this.inte = inte;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
