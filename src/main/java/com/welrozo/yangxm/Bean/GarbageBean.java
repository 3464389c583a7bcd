/*
 * Holds three Strings, ResultType, Message and AppendData, each with a getter and a setter.
 * AppendData here is plain text rather than a nested object, and all three fields start as null.
 */
package com.welrozo.yangxm.Bean;

public class GarbageBean {

    private String ResultType;
    private String Message;
    private String AppendData;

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

    public String getAppendData() {
        return AppendData;
    }

    public void setAppendData(String AppendData) {
        this.AppendData = AppendData;
    }
}
