package com.welrozo.yangxm.View;

public class Switch extends android.view.View { public Switch(android.content.Context c){super(c);} }
