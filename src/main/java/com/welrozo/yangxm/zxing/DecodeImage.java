package com.welrozo.yangxm.zxing;

public class DecodeImage {}
