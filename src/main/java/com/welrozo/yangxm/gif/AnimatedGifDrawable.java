package com.welrozo.yangxm.gif;

public class AnimatedGifDrawable {}
