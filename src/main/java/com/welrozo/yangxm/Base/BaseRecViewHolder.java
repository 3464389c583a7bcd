package com.welrozo.yangxm.Base;

public class BaseRecViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder { public BaseRecViewHolder(android.view.View v){super(v);} }
