/*
 * Holds only a ResultType string and a Message string, each through a plain getter and setter;
 * either stays null if never set.
 */
package com.welrozo.yangxm.Bean;

public class WechatbindBean {

    private String ResultType;
    private String Message;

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
}
