package com.welrozo.yangxm.View;

public class RoundAngleImageimg extends android.widget.ImageView { public RoundAngleImageimg(android.content.Context c){super(c);} }
