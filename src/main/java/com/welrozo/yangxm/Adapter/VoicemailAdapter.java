/*
 * Supplies ListView rows for a list of LiuyanBean.AppendDataBean entries, each showing a nickname,
 * content text, time and a round avatar. getView inflates item_voicemail only for a new row,
 * caches its four child views in a ViewHolder stored as the row's tag, and reads them back when a
 * row is recycled. Text and image are rebound on every call, so a reused row never keeps another
 * entry's data.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Bean.LiuyanBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

public class VoicemailAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied; getCount reads its size on each call, so the caller's later
     * changes to this list are what the ListView sees.
     */
    private List<LiuyanBean.AppendDataBean> list;
    private LayoutInflater inflater;


    public VoicemailAdapter(List<LiuyanBean.AppendDataBean> list,Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size ();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder ();
            // The inflater field is only assigned here, when a new row has to be built.
            inflater = LayoutInflater.from (context);
            // Inflating with a null root means the item layout's own root layout_ attributes are
            // not resolved against the ListView.
            convertView = inflater.inflate (R.layout.item_voicemail, null, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_zhanghao = (TextView) convertView.findViewById(R.id.tv_zhanghao);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.im_head = (ImageView) convertView.findViewById(R.id.im_head);
            convertView.setTag (holder);
        } else {
            holder = (ViewHolder) convertView.getTag ();
        }
        holder.tv_name.setText (list.get (position).getNick_name ());
        holder.tv_zhanghao.setText (list.get (position).getContent ());
        holder.tv_time.setText (list.get (position).getAdd_time ());
        // Glide ties this request to the context's lifecycle, loads the headimg address,
        // center-crops it, then rounds it with GlideCircleTransform; thumbnail(0.1f) shows a
        // 10%-size preview first, and SOURCE keeps the original download in the disk cache.
        Glide.with (context)
                .load (list.get (position).getHeadimg ())
                .centerCrop ()
                .bitmapTransform (new GlideCircleTransform(context))
                .crossFade ()
                .thumbnail (0.1f)
                .diskCacheStrategy (DiskCacheStrategy.SOURCE)
                .into (holder.im_head);

        return convertView;
    }

    static class ViewHolder {
        TextView tv_name,tv_zhanghao,tv_time;
        ImageView im_head;
    }

}
