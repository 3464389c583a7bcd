package com.welrozo.yangxm.View;

public class SpaceItemDecoration extends android.support.v7.widget.RecyclerView.ItemDecoration {}
