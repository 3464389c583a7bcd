package com.welrozo.yangxm.View;

public class ActionItem {}
