package com.welrozo.yangxm.View;

public class SlideViewshanchu extends android.widget.LinearLayout { public SlideViewshanchu(android.content.Context c){super(c);} }
