package com.welrozo.yangxm.Bean;

public class VideoListlistBean {

    public static class AppendDataBean {
    }
}
