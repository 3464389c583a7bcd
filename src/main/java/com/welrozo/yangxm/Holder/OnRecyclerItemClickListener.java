package com.welrozo.yangxm.Holder;

public abstract class OnRecyclerItemClickListener implements android.support.v7.widget.RecyclerView.OnItemTouchListener {}
