package com.welrozo.yangxm.Holder;

public class DividerGridItemDecoration extends android.support.v7.widget.RecyclerView.ItemDecoration {}
