package com.welrozo.yangxm.Bean;

public class Videosource {

    public static class AppendDataBean {

        public static class ListBean {
        }
    }
}
