package com.welrozo.yangxm.Bean;

public class PraiseListBean {

    public static class AppendDataBean {
    }
}
