package com.welrozo.yangxm.Bean;

public class NolookBean {

    public static class AppendDataBean {
    }
}
