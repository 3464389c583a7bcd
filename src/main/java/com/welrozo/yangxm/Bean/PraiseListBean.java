/*
 * Holds a result type and a list of entries, each with a unionid, a nick name and a url, all as
 * text. It is a plain holder with no logic, and its values are null until set.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class PraiseListBean {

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

        private String unionid;
        private String nick_name;
        /**
         * Stored exactly as given; no check on its form is made here.
         */
        private String url;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
