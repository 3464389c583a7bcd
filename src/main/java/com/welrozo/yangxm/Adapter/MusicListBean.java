package com.welrozo.yangxm.Adapter;

public class MusicListBean {
}
