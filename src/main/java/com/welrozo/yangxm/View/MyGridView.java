package com.welrozo.yangxm.View;

public class MyGridView extends android.widget.GridView { public MyGridView(android.content.Context c){super(c);} }
