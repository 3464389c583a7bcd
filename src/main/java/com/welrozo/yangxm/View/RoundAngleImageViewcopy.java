package com.welrozo.yangxm.View;

public class RoundAngleImageViewcopy extends android.widget.ImageView { public RoundAngleImageViewcopy(android.content.Context c){super(c);} }
