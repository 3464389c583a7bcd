package com.welrozo.yangxm.View;

public class MyRelativeLayout extends android.widget.RelativeLayout { public MyRelativeLayout(android.content.Context c){super(c);} }
