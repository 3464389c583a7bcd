package com.welrozo.yangxm.Bean;

public class ProducteditorBean {

    public static class AppendDataBean {

        public static class ProductParameterBean {
        }
    }
}
