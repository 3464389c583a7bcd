package com.welrozo.yangxm.View;

public class SlideView_beizu extends android.widget.LinearLayout { public SlideView_beizu(android.content.Context c){super(c);} }
