/*
 * Shows a list of picture URIs in item_mymoble rows, each with an image loaded through ImageLoader
 * and a delete icon. The row count follows the pictures list. Tapping a row's delete icon reports
 * that row's position to the listener registered through setOnItemDeleteClickListener, so the
 * owner decides what removal means and must refresh the adapter itself.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MymobelAdapter extends BaseAdapter {
    private List<String> pictures;
    private Context context;
    private LayoutInflater inflater;
    public int selectIndex = -1;
    private List<String> url;

    public MymobelAdapter(List<String> pictures,List<String> url, Context context) {
        this.pictures = pictures;
        this.context = context;
        this.url = url;
    }

    @Override
    public int getCount() {
        // Only the pictures list sizes the adapter.
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row caches both image views in a ViewHolder set as the tag; a recycled row reads
        // it back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_mymoble, null);
            viewHolder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.iv_shanchu = (ImageView) convertView.findViewById(R.id.iv_shanchu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.getInstance().displayImage(pictures.get(position), viewHolder.iv_head);
        // A fresh listener capturing the final position is set on each bind. It replaces the
        // listener from the row this recycled view last showed, so a tap reports the current
        // position.
        viewHolder.iv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be registered before the first tap; otherwise this throws
                // NullPointerException.
                mOnItemDeleteListener.onDeleteClick(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        ImageView iv_head;
        ImageView iv_shanchu;
    }

    private onItemDeleteListener mOnItemDeleteListener;

    public interface onItemDeleteListener {

        void onDeleteClick(int i);
    }

    /**
     * Replaces any earlier listener; clicks use whichever listener is set when they happen.
     */
    public void setOnItemDeleteClickListener(onItemDeleteListener mOnDeleteListener) {

        this.mOnItemDeleteListener = mOnDeleteListener;
    }
}
