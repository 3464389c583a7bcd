package com.welrozo.yangxm.View;

public class DragGridView extends android.widget.GridView { public DragGridView(android.content.Context c){super(c);} }
