/*
 * Holds three Strings: ResultType, an AppendData value kept as text rather than a nested object,
 * and new_id. Each has a plain getter and setter and starts as null.
 */
package com.welrozo.yangxm.Bean;

public class HaibaoxiuBean {

    private String ResultType;
    private String AppendData;
    private String new_id;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public String getAppendData() {
        return AppendData;
    }

    public void setAppendData(String AppendData) {
        this.AppendData = AppendData;
    }

    public String getNew_id() {
        return new_id;
    }

    public void setNew_id(String new_id) {
        this.new_id = new_id;
    }
}
