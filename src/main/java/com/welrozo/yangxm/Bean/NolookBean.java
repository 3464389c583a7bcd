/*
 * Holds one response: a result type and a message as text, plus a list of entries that each carry
 * a unionid, a head image and a nick name. It has no logic, and every field is null until its
 * setter runs.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class NolookBean {

    private String ResultType;
    private String Message;
    /**
     * Null until set. The setter keeps the caller's list reference, so later changes to that list
     * show through getAppendData.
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

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String unionid;
        private String headimg;
        private String nick_name;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
