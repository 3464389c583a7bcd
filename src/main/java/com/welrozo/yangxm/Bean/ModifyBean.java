package com.welrozo.yangxm.Bean;

/**
 * Result type and message of a call whose payload the callers only check for null.
 */
public class ModifyBean {

    private String ResultType;
    private String Message;
    private Object AppendData;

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

    public Object getAppendData() {
        return AppendData;
    }

    public void setAppendData(Object AppendData) {
        this.AppendData = AppendData;
    }
}
