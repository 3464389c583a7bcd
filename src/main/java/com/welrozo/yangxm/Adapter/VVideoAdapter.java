/*
 * Feeds a list view with one row per video url, each row showing the cover image and title taken
 * at the same index from two parallel lists. The row count comes from the url list alone, while
 * getView reads only the cover and title lists, so all three must be index-aligned and the cover
 * and title lists must be at least as long as the url list.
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

public class VVideoAdapter extends BaseAdapter {
    Context mContext;
    private List<String> list_video;
    private List<String> listvideocover;
    private List<String> listvideotitle;

    public VVideoAdapter(Context mContext, List<String> list_video, List<String> listvideocover, List<String> listvideotitle) {
        this.mContext =mContext;
        this.list_video =list_video;
        this.listvideocover=listvideocover;
        this.listvideotitle=listvideotitle;
    }

    /**
     * 返回视频条数
     */
    @Override
    public int getCount() {
        // With three urls, rows 0 to 2 are requested, and each row reads the cover and title at
        // its own index.
        return list_video.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed; callers get null and must use the position instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_childvideo, null);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.rv_cover=(ImageView)convertView.findViewById(R.id.rv_cover);
        holder.tv_title=(TextView)convertView.findViewById(R.id.tv_title);
            ImageLoader.getInstance().displayImage( listvideocover.get(position), holder.rv_cover);
            holder.tv_title.setText(listvideotitle.get(position));

        return convertView;
    }

    // 存储条目布局中的组件对象
    class ViewHolder {
        ImageView rv_cover;
        TextView tv_title;
    }


}
