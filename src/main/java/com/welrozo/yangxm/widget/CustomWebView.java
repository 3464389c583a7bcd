package com.welrozo.yangxm.widget;

public class CustomWebView extends android.view.View { public CustomWebView(android.content.Context c){super(c);} }
