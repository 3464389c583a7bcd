package com.welrozo.yangxm.View;

public class TextSwitcherView extends android.widget.TextSwitcher { public TextSwitcherView(android.content.Context c){super(c);} }
