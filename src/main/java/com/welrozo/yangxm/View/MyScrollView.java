package com.welrozo.yangxm.View;

public class MyScrollView extends android.widget.ScrollView { public MyScrollView(android.content.Context c){super(c);} }
