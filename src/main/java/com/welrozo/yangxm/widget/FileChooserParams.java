package com.welrozo.yangxm.widget;

public class FileChooserParams {}
