package com.welrozo.yangxm.View;

public class RoundAngleImageView extends android.widget.ImageView { public RoundAngleImageView(android.content.Context c){super(c);} }
