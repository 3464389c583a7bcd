/*
 * Wraps one AppendDataBean holding two ints, type1 and type2. Callers reach them through
 * getAppendData() and then the nested class's getters.
 */
package com.welrozo.yangxm.Bean;

public class FriendPrivacyBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * Both ints start at 0, so a stored 0 looks the same as a value that was never set.
         */
        private int type1;
        private int type2;

        public int getType1() {
            return type1;
        }

        public void setType1(int type1) {
            this.type1 = type1;
        }

        public int getType2() {
            return type2;
        }

        public void setType2(int type2) {
            this.type2 = type2;
        }
    }
}
