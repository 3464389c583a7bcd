/*
 * Wraps a single AppendDataBean that carries one String field, inte, with plain accessors and no
 * logic.
 */
package com.welrozo.yangxm.Bean;

public class ShenyuJIfenBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * Held as a String even when it holds digits, and null until set.
         */
        private String inte;

        public String getInte() {
            return inte;
        }

        public void setInte(String inte) {
            this.inte = inte;
        }
    }
}
