package com.welrozo.yangxm.View;

public class ProductViewCompat extends android.widget.ListView { public ProductViewCompat(android.content.Context c){super(c);} }
