package com.welrozo.yangxm.View;

public class ListViewCompat1 extends android.widget.ListView { public ListViewCompat1(android.content.Context c){super(c);} }
