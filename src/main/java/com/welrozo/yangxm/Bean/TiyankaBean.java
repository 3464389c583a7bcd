package com.welrozo.yangxm.Bean;

public class TiyankaBean {

    public static class AppendDataBean {

        public static class DataBean {
        }
    }
}
