package com.welrozo.yangxm.Bean;

public class ShoucangBean {

    public static class AppendDataBean {

        public static class DataBean {
        }
    }
}
