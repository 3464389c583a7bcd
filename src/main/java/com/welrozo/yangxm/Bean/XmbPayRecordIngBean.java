package com.welrozo.yangxm.Bean;

public class XmbPayRecordIngBean {

    public static class AppendDataBean {

        public static class ListBean {
        }
    }
}
