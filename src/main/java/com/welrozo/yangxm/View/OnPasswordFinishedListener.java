package com.welrozo.yangxm.View;

public interface OnPasswordFinishedListener {}
