package com.welrozo.yangxm.Bean;

public class SquareBean {

    public static class AppendDataBean {
    }
}
