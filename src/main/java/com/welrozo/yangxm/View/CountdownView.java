package com.welrozo.yangxm.View;

public class CountdownView extends android.view.View { public CountdownView(android.content.Context c){super(c);} }
