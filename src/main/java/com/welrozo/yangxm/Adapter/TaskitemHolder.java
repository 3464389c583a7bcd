/*
 * Caches the title, description, button and divider views of a mytask_item row for
 * TaskitemAdapter, looked up once when the holder is created.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;

class TaskitemHolder extends RecyclerView.ViewHolder {
    TextView rwu_name,rwu_rerong;
    TextView item_button;
    View line;

    public TaskitemHolder(View itemView) {
        super(itemView);
        rwu_name=(TextView)itemView.findViewById(R.id.rwu_name);
        rwu_rerong=(TextView)itemView.findViewById(R.id.rwu_rerong);
        item_button=(TextView)itemView.findViewById(R.id.item_button);
        line = itemView.findViewById(R.id.line);
    }
}
