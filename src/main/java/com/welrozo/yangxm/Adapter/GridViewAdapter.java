/*
 * Shows template preview images in a grid and marks the template whose id matches
 * NetworkUtils.style with an "in use" label. Image URLs and template ids come from two parallel
 * lists that share positions.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.RoundAngleImageViewcopy;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    List<String> list;
    Context context;

    List<String> listid;
    /**
     * Overwritten on every getView call, so it only holds the views of the most recently bound
     * cell.
     */
    private ViewHolder viewHolder;

    public GridViewAdapter(Context context, List<String> list, List<String> listid) {
        this.list = list;
        this.context = context;
        this.listid = listid;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is rebuilt and findViewById repeated on each call, since no holder is kept in
        // the view's tag.
        viewHolder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_template, null);
        }
        viewHolder.ItemImage = (RoundAngleImageViewcopy) convertView
                .findViewById(R.id.ItemImage);
        viewHolder.tv_shiyongzhong = (TextView) convertView
                .findViewById(R.id.tv_shiyongzhong);
        ImageLoader.getInstance().displayImage(list.get(position), viewHolder.ItemImage);
        // 当前使用中的模板显示标记
        if (NetworkUtils.style.equals(listid.get(position))) {
            viewHolder.tv_shiyongzhong.setVisibility(View.VISIBLE);

        } else {
            viewHolder.tv_shiyongzhong.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder {
        private RoundAngleImageViewcopy ItemImage;
        private TextView tv_shiyongzhong;

    }


}
