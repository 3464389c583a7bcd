package com.welrozo.yangxm.Holder;

public class BusinesscircleHolder {}
