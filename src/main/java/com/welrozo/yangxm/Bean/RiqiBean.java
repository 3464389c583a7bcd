/*
 * Wraps a list of entries that each carry only an add time as text. Both the list and the times
 * are null until set.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class RiqiBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * Raw text; no date parsing or ordering happens here.
         */
        private String addtime;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
