/*
 * Fills image-and-text cells from ShowListBean responses, one cell per list element. getView
 * reuses cells through a ViewHolder stored in the view tag. getView and getItem pick the same
 * AppendDataBean, so what a screen reads back through getItem matches the cell on screen.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ShowListBean;
import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 图文展示宫格：缩略图、标题和内容。
 * The screens add the same response once per entry, so row i reads entry i of the i-th element's
 * appendData, the same item that their click handlers open.
 */
public class RecyZhanshiAdapter extends BaseAdapter {

    private Context context;
    private List<ShowListBean> list;

    public RecyZhanshiAdapter(Context context, List<ShowListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position).getAppendData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no cell to reuse, inflate one and cache its three views in the tag. A reused cell
        // brings its holder back, so the tag must always hold this ViewHolder type.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recyzhanshi, parent, false);
            holder = new ViewHolder();
            holder.iv_thumb = (ImageView) convertView.findViewById(R.id.iv_thumb);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The same double lookup as getItem, so the cell and getItem agree on the entry.
        ShowListBean.AppendDataBean bean = list.get(position).getAppendData().get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_content.setText(bean.getContent());
        // Needs the image loader that BaseApplication initialises before any cell is drawn.
        ImageLoader.getInstance().displayImage(bean.getThumb(), holder.iv_thumb);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_thumb;
        TextView tv_title;
        TextView tv_content;
    }
}
