package com.welrozo.yangxm.Bean;

public class XiugaishouhuoBean {
}
