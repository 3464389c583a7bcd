/*
 * Holds the picture, title and text views of one picture-text row. They are looked up once, when
 * the row view is created, so binding code can set them without searching the layout again.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.R;

/**
 * Holder of item_graphic: picture, title and text of one picture-text entry.
 */
class GraphicHolder extends RecyclerView.ViewHolder {
    ImageView iv_imageview;
    TextView tv_name;
    TextView tv_title;

    public GraphicHolder(View view) {
        super(view);
        iv_imageview = (ImageView) view.findViewById(R.id.iv_imageview);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
    }
}
