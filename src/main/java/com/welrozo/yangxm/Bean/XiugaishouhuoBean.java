/*
 * Holds a single int AppendData, which reads 0 when it is never set.
 */
package com.welrozo.yangxm.Bean;

public class XiugaishouhuoBean {

    private int AppendData;

    public int getAppendData() {
        return AppendData;
    }

    public void setAppendData(int AppendData) {
        this.AppendData = AppendData;
    }
}
