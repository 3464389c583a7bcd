package com.welrozo.yangxm.Filter;

public class EmojiFilter implements android.text.InputFilter {}
