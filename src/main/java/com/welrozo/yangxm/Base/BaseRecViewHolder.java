/*
 * Bounds the K type of BaseRecAdapter and adds no state to RecyclerView.ViewHolder.
 */
package com.welrozo.yangxm.Base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * BaseRecAdapter 用的 ViewHolder 基类，子类在构造里找好自己的控件。
 */
public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
