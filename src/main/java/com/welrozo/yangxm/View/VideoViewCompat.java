package com.welrozo.yangxm.View;

public class VideoViewCompat extends android.widget.ListView { public VideoViewCompat(android.content.Context c){super(c);} }
