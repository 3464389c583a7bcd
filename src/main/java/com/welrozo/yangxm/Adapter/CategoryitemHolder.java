/*
 * Holds the six views of one category_list_item row, each looked up by id once when
 * CategoryitemAdapter creates the holder, so binding only sets their contents.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;

class CategoryitemHolder extends RecyclerView.ViewHolder {
    RelativeLayout item_rv;
    ImageView item_img;
    TextView title_tv, content_tv, pageview_tv, download_tv;

    public CategoryitemHolder(View itemView) {
        super(itemView);
        // item_rv is the row's click target: the adapter sets its listener and position tag on it.
        item_rv = itemView.findViewById(R.id.item_rv);
        item_img = itemView.findViewById(R.id.item_img);
        title_tv = itemView.findViewById(R.id.title_tv);
        content_tv = itemView.findViewById(R.id.content_tv);
        pageview_tv = itemView.findViewById(R.id.pageview_tv);
        download_tv = itemView.findViewById(R.id.download_tv);
    }
}
