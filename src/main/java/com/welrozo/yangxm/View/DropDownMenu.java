package com.welrozo.yangxm.View;

public class DropDownMenu extends android.widget.LinearLayout { public DropDownMenu(android.content.Context c){super(c);} }
