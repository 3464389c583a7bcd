/*
 * Binds PraiseUserBean entries to recycled head cells. Glide loads each url into a circle, and a
 * listener set on every bind starts MyxinxiActivity for that user. The intent carries the user's
 * unionid and a pengyouquan extra. The type of the context decides whether the intent also needs
 * the new-task flag.
 */
package com.welrozo.yangxm.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

/**
 * 点赞的人：横向一排圆形头像。A tap on a head opens that user's profile, as the nickname list of
 * LikesitemAdapter does.
 */
public class dianzanclassificationitemAdapter extends BaseAdapter {

    private Context context;
    private List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> list;

    public dianzanclassificationitemAdapter(Context context, List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * position is final because the click listener captures it. Each bind replaces the listener,
     * so a recycled head opens the user it now shows.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dianzan_head, parent, false);
            holder = new ViewHolder();
            holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // DiskCacheStrategy.SOURCE keeps the original download on disk, so the circle is redrawn
        // from the cached source instead of being fetched again.
        Glide.with(context).load(list.get(position).getUrl()).centerCrop()
                .bitmapTransform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.iv_head);
        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyxinxiActivity.class);
                // From this list the pengyouquan extra is always "0".
                intent.putExtra("pengyouquan", "0");
                // The list is read at tap time, so the user comes from the list as it stands when
                // tapped, not when bound.
                intent.putExtra("unionid", list.get(position).getUnionid());
                // The lists may be built with the application context, which needs a new task.
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_head;
    }
}
