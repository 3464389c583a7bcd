/*
 * Feeds a ListView with rows that each show one picture, loaded by Glide from the link in
 * pictures, and a button that opens MybizhiActivity. The row count comes from pictures alone,
 * while the button reads pictures and url at the same position, so url must hold at least as many
 * entries as pictures. Each row keeps its two views in a ViewHolder stored as the row's tag, so
 * reused rows skip inflation and lookups.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Activity.MybizhiActivity;
import com.welrozo.yangxm.R;

import java.util.List;

public class BizhiAdapter extends BaseAdapter {
    private List<String> pictures;//缓存图片的链接
    private Context context;
    private List<String> url;

    public BizhiAdapter(List<String> pictures, List<String> url, Context context) {
        this.pictures = pictures;
        this.context = context;
        this.url = url;
    }

    public int selectIndex = -1;

    @Override
    public int getCount() {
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

    private LayoutInflater inflater;

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means the list has no row to recycle; otherwise the holder saved in the tag
        // below is reused.
        if (view == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_bizhi, null);
            holder.iv_head = view.findViewById(R.id.iv_head);
            holder.tv_lijishiyong = view.findViewById(R.id.tv_lijishiyong);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Loaded on every call, reused rows included, so a recycled row shows the picture for its
        // new position.
        Glide.with(context).load(pictures.get(position)).into(holder.iv_head);


//图片点击事件，立即使用按钮监听，直接跳转编辑页面，并将图片路径传递
        holder.tv_lijishiyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MybizhiActivity.class);
                // position is final and captured, so each listener reads the entries for the row
                // it was last bound to; rebinding a reused row replaces the listener.
                String url_detil = pictures.get(position);//点击参数
                String bizhixiuid = url.get(position);//点击参数
                intent.putExtra("bizhixiu", url_detil);
                intent.putExtra("bizhixiuid", bizhixiuid);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必须加，标记为新的activity
                context.startActivity(intent);
            }
        });
        return view;
    }

    static class ViewHolder {
        ImageView iv_head;
        TextView tv_lijishiyong;
    }
}
