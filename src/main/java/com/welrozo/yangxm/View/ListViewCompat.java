package com.welrozo.yangxm.View;

public class ListViewCompat extends android.widget.ListView { public ListViewCompat(android.content.Context c){super(c);} }
