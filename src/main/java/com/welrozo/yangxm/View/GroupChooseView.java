package com.welrozo.yangxm.View;

public class GroupChooseView extends android.widget.LinearLayout { public GroupChooseView(android.content.Context c){super(c);} }
