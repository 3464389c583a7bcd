package com.welrozo.yangxm.View;

public class RoundImageView extends android.widget.ImageView { public RoundImageView(android.content.Context c){super(c);} }
