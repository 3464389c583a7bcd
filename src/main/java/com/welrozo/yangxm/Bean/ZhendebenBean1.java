/*
 * Holds AppendData as one plain String, not an object, with one getter and one setter.
 */
package com.welrozo.yangxm.Bean;

public class ZhendebenBean1 {

    private String AppendData;

    public String getAppendData() {
        return AppendData;
    }

    public void setAppendData(String AppendData) {
        this.AppendData = AppendData;
    }
}
