package com.welrozo.yangxm.Listener;

public class OnDoubleClickListener implements android.view.View.OnTouchListener {}
