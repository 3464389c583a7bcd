package com.welrozo.yangxm.View;

public class SlideView extends android.widget.LinearLayout { public SlideView(android.content.Context c){super(c);} }
