package com.welrozo.yangxm.View;

public class MyListView extends android.widget.ListView { public MyListView(android.content.Context c){super(c);} }
