/*
 * Holds only a ResultType string through a plain getter and setter; it stays null if never set.
 */
package com.welrozo.yangxm.Bean;

public class ZhendebenBean {

    private String ResultType;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }
}
