/*
 * Builds rows of link categories, each with a name and icon from the category entry and a
 * horizontal strip of tabs fed by its own LinkclassificationitemAdapter. For row n the name and
 * icon come from entry n of the appendData of pictures entry n, and the tabs come from url entry
 * n. When a row's tab list is null, tv_name is shown instead of the strip. Each call inflates a
 * new row.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.Link_listBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.RoundAngleImageViewcopy;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class VlinkAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private List<Link_listBean> pictures;
    private android.content.Context context;
    public int selectIndex = -1;
    private List<List<Link_listBean.AppendDataBean.TabBean>> url;

    public VlinkAdapter(List<Link_listBean> pictures, List<List<Link_listBean.AppendDataBean.TabBean>> url, Context context) {
        this.pictures = pictures;
        this.context = context;
        this.url = url;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not a Link_listBean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View item;
        ViewHolder holder;
        inflater = LayoutInflater.from(context);

        // A new row is inflated on every call and the view passed in is ignored, so the holder is
        // never kept for reuse.
        item = inflater.inflate(R.layout.item_childlink, null);
        holder = new ViewHolder();
        holder.rv_cover = (RoundAngleImageViewcopy) item.findViewById(R.id.rv_cover);
        holder.tv_title = (TextView) item.findViewById(R.id.tv_title);
        holder.tv_label = (TextView) item.findViewById(R.id.tv_label);
        holder.tv_name = (TextView) item.findViewById(R.id.tv_name);
        holder.hlv_horizontal = (HorizontalListView) item.findViewById(R.id.hlv_horizontal);
        // The same index picks both the outer and the inner entry, so row n needs at least n+1
        // entries in the appendData of pictures entry n.
        holder.tv_title.setText(pictures.get(position).getAppendData().get(position).getName());

        ImageLoader.getInstance().displayImage(pictures.get(position).getAppendData().get(position).getIcon_url(), holder.rv_cover);

        // A null tab list leaves the strip without an adapter and makes tv_name visible instead.
        if (url.get(position) != null) {
            LinkclassificationitemAdapter linkclassificationitemAdapter = new LinkclassificationitemAdapter(context, url.get(position));
            holder.hlv_horizontal.setAdapter(linkclassificationitemAdapter);
        } else {
            holder.tv_name.setVisibility(View.VISIBLE);
        }
        return item;
    }

    static class ViewHolder {
        RoundAngleImageViewcopy rv_cover;
        TextView tv_title;
        TextView tv_label;
        TextView tv_name;
        HorizontalListView hlv_horizontal;

    }

}
