package com.welrozo.yangxm.View;

public class WordsNavigation extends android.view.View { public WordsNavigation(android.content.Context c){super(c);} }
