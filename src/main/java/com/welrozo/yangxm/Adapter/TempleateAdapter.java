/*
 * Feeds item_templeate rows that each show a picture loaded from the pictures list and a caption
 * taken from the url list at the same position. The count follows pictures, so url needs at least
 * as many entries.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 模板视频选择
 */
public class TempleateAdapter extends BaseAdapter {
    private List<String> pictures;               //图片
    private LayoutInflater inflater;
    public int selectIndex;
    private Context context;
    private List<String> url;

    public TempleateAdapter(List<String> pictures,List<String> url, Context context) {
        selectIndex = -1;
        this.pictures = pictures;
        this.context=context;
        this.url = url;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position itself as a boxed Integer, not the picture or the URL.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its three views cached in a holder stored as the view's tag; a
        // recycled row reuses that holder, and only the caption and the image are rebound.
        if (convertView == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_templeate, null);
            holder.iv_head=(ImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_lijishiyong=(TextView) convertView.findViewById(R.id.tv_lijishiyong);
            holder.tvname= (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvname.setText(url.get(position));
        ImageLoader.getInstance().displayImage(pictures.get(position),holder.iv_head);

        return convertView;
    }

    static class ViewHolder {
        ImageView iv_head;
        TextView tv_lijishiyong;
        TextView tvname;
    }

}
