/*
 * Binds one RecyclerView row per entry of mDatas from parallel string lists: mDatas gives the
 * name, mDatas3 the date text, mDatasmsg the message text and mDatas1 the avatar address, which
 * Glide shows as a circle. The item count comes from mDatas alone, so every other list read during
 * binding must be at least as long. Views are created once per holder in onCreateViewHolder and
 * looked up by XitongHolder.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

public class XitongAdapter extends RecyclerView.Adapter<XitongHolder>{
    private Context mContext;
    private List<String> mDatas,mDatas1,mDatas3,mDatasmsg,mDatasid;
    public XitongAdapter(Context mContext,List<String> mDatas,List<String> mDatas1,List<String> mDatas3,List<String> mDatasmsg,List<String> mDatasid) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mDatas1 = mDatas1;
        this.mDatas3 = mDatas3;
        this.mDatasmsg = mDatasmsg;
        this.mDatasid = mDatasid;
    }
    @Override
    public int getItemCount() {

        // Only mDatas decides the count; a shorter mDatas3, mDatas1 or mDatasmsg would fail with
        // an index error during binding.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(XitongHolder holder, final int position) {
        holder.tv_data.setText(mDatas3.get(position));
        holder.tv_name.setText(mDatas.get(position));
        holder.tv_neirong.setText(mDatasmsg.get(position));
        // Center-crops and circle-rounds the avatar; thumbnail(0.1f) shows a 10%-size preview
        // while the full image loads, and SOURCE caches the original download on disk.
        Glide.with (mContext)
                .load (mDatas1.get(position) )
                .centerCrop ()
                .bitmapTransform (new GlideCircleTransform(mContext))
                .crossFade ()
                .thumbnail (0.1f)
                .diskCacheStrategy (DiskCacheStrategy.SOURCE)
                .into (holder.ib_head);
    }
    @Override
    public XitongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false resolves the item's layout params against the
        // RecyclerView but leaves attaching the view to RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xitong, parent,
                false);
        XitongHolder holder = new XitongHolder(view);
        return holder;
    }
}
