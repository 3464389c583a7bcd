/*
 * Holds an int count and an untyped AppendData with plain accessors.
 */
package com.welrozo.yangxm.Bean;

public class UnreadBean {

    /**
     * Primitive int, so it reads 0 rather than null when never set.
     */
    private int count;
    /**
     * Declared as Object, so callers must check its runtime type before casting.
     */
    private Object AppendData;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Object getAppendData() {
        return AppendData;
    }

    public void setAppendData(Object AppendData) {
        this.AppendData = AppendData;
    }
}
