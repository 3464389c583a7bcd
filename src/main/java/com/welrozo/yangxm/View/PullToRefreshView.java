package com.welrozo.yangxm.View;

public class PullToRefreshView extends android.widget.LinearLayout { public PullToRefreshView(android.content.Context c){super(c);} }
