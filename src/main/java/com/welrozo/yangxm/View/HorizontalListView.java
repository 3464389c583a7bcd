package com.welrozo.yangxm.View;

public class HorizontalListView extends android.view.View { public HorizontalListView(android.content.Context c){super(c);} }
