/*
 * Pairs a ResultType string with an AppendData object holding one int count, which callers read
 * through getAppendData().getApp_total().
 */
package com.welrozo.yangxm.Bean;

/**
 * Response of the unread-count call.
 */
public class MsgNumBean {

    private String ResultType;
    private AppendDataBean AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * A primitive int, so an unset count reads as 0 rather than null, and a caller can't tell
         * a missing count from a real zero.
         */
        private int app_total;

        public int getApp_total() {
            return app_total;
        }

        public void setApp_total(int app_total) {
            this.app_total = app_total;
        }
    }
}
