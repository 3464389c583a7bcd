/*
 * Wraps one AppendData value that is a plain string, not an object or list, with a getter and
 * setter.
 */
package com.welrozo.yangxm.Bean;

public class FriendCircleFirstBean {

    private String AppendData;

    public String getAppendData() {
        return AppendData;
    }

    public void setAppendData(String AppendData) {
        this.AppendData = AppendData;
    }
}
