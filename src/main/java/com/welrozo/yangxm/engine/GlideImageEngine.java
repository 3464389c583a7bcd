package com.welrozo.yangxm.engine;

public class GlideImageEngine {}
