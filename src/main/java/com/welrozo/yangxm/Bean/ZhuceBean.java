/*
 * Holds a response with a ResultType string and an AppendData object that carries an id and a
 * unionid.
 */
package com.welrozo.yangxm.Bean;

public class ZhuceBean {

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

    /**
     * If AppendData is absent, getAppendData returns null, so callers check it before reading id
     * or unionid.
     */
    public static class AppendDataBean {

        private String id;
        private String unionid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
