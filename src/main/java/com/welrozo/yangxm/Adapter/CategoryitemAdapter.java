/*
 * Binds a list of Videosource entries to category_list_item rows in a RecyclerView: picture
 * through Glide, title, content, and labelled view and download counts. Clicks on each row's
 * item_rv all reach this adapter, which passes the clicked view to the listener given to
 * setOnInnerItemOnClickListener; the row's position travels in that view's tag.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Bean.Videosource;
import com.welrozo.yangxm.R;

import java.util.List;

public class CategoryitemAdapter extends RecyclerView.Adapter<CategoryitemHolder> implements View.OnClickListener {

    private List<Videosource.AppendDataBean.ListBean> day;
    private Context mContext;

    public CategoryitemAdapter(Context mContext, List<Videosource.AppendDataBean.ListBean> day) {
        this.mContext = mContext;
        this.day = day;
    }

    @Override
    public int getItemCount() {
        return day.size();
    }

    @Override
    public void onBindViewHolder(CategoryitemHolder holder, int position) {
        holder.item_rv.setOnClickListener(this);
        // Stored as an Integer tag so the listener can read which position was clicked; it is
        // reset on each bind, so a reused row reports its current position.
        holder.item_rv.setTag(position);
        if (day != null) {
            Videosource.AppendDataBean.ListBean listBean = day.get(position);
            Glide.with(mContext).load(listBean.getVideo_img()).into(holder.item_img);
            holder.title_tv.setText(listBean.getTitle());
            holder.content_tv.setText(listBean.getContent());
            holder.pageview_tv.setText("浏览量：" + listBean.getViews());
            holder.download_tv.setText("下载量：" + listBean.getDownloads());
        }
    }

    @Override
    public CategoryitemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_list_item, parent, false);
        CategoryitemHolder holder = new CategoryitemHolder(view);
        return holder;
    }

//rv的单击事件
    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }
    private InnerItemOnclickListener mListener;
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }
    @Override
    public void onClick(View view) {
        // setOnInnerItemOnClickListener must be called before any row is clicked, since mListener
        // is used here without a null check.
        mListener.itemClick(view);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }
}
