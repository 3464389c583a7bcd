package com.welrozo.yangxm.Base;

public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder> extends android.support.v7.widget.RecyclerView.Adapter<K> {}
