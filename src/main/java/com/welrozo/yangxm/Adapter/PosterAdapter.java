/*
 * Shows one image per entry in pictures, loading each URL into item_poster's iv_head through the
 * Universal Image Loader singleton. A ViewHolder is kept in each recycled row's tag, so only new
 * rows inflate the layout and look up the view.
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

public class PosterAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> pictures;
    private List<String> url;
    public int selectIndex = -1;


    public PosterAdapter(List<String> pictures,List<String> url, Context context) {
        this.pictures = pictures;
        this.context = context;
        this.url = url;
    }

    @Override
    public int getCount() {
        // The row count comes from pictures alone, so each picture URL gets exactly one row.
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate
                    (R.layout.item_poster, null);

            viewHolder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Runs on every bind, including recycled rows, so a reused ImageView is pointed at the
        // current position's URL. The ImageLoader singleton must be initialized before the first
        // row is drawn.
        ImageLoader.getInstance().displayImage(pictures.get(position), viewHolder.iv_head);

        return convertView;
    }

    static class ViewHolder {
        ImageView iv_head;

    }
}
