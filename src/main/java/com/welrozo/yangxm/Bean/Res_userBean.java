package com.welrozo.yangxm.Bean;

public class Res_userBean {
}
