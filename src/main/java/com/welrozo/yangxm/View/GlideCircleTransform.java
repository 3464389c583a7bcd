package com.welrozo.yangxm.View;

public class GlideCircleTransform {}
