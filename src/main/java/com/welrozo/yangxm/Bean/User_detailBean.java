package com.welrozo.yangxm.Bean;

public class User_detailBean {
}
