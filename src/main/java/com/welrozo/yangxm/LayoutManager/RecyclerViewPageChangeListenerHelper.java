package com.welrozo.yangxm.LayoutManager;

public class RecyclerViewPageChangeListenerHelper extends android.support.v7.widget.RecyclerView.OnScrollListener {}
