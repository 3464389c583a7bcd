/*
 * Shows group-buy package options as RecyclerView rows, each with its amount and original price,
 * drawn highlighted when its bean is checked. The adapter itself is the click listener for every
 * row. Binding stores the row position in the row view's tag, and onClick hands the clicked view
 * to the InnerItemOnclickListener. That listener has to be set through
 * setOnInnerItemOnClickListener before any row is tapped.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.yangxm.Bean.GroupPackageBean;
import com.welrozo.yangxm.R;

import java.util.List;

/**
 * 适配器：团购套餐
 */

public class GroupPackageitemAdapter extends RecyclerView.Adapter<GroupPackageHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so getItemCount and binding always read the caller's current list
     * contents.
     */
    private List<GroupPackageBean.AppendDataBean> package_list;

    private InnerItemOnclickListener mListener;


    public GroupPackageitemAdapter(Context context,List<GroupPackageBean.AppendDataBean> package_list) {
        mContext = context;
        this.package_list =package_list;
    }

    //自定义的item点击监听口
    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Passes the row view itself; the receiver gets the index back by reading its Integer tag.
        mListener.itemClick(v);
    }


    @Override
    public int getItemCount() {
        return this.package_list.size();
    }

    @Override
    public GroupPackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_group_package, parent, false);
        GroupPackageHolder holder = new GroupPackageHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(GroupPackageHolder holder, int position) {
        GroupPackageBean.AppendDataBean bean = this.package_list.get(position);
        if(package_list!=null){
            // Amount 5 and original price 30 show as "5个" and "30K币".
            holder.num_tv.setText(bean.getAmount()+"个");
            holder.price_tv.setText(bean.getOriginal_price()+"K币");
            // Both branches set the background and both text colours, so a recycled holder never
            // keeps the previous row's checked look.
            if(bean.isChecked()){
                holder.item_view.setBackgroundResource(R.mipmap.tuangoubaobeijingchang);
                holder.num_tv.setTextColor(Color.parseColor("#ffffff"));
                holder.price_tv.setTextColor(Color.parseColor("#ffffff"));
            }else{
                holder.item_view.setBackgroundResource(R.drawable.frame_bg);
                holder.num_tv.setTextColor(Color.parseColor("#CCCCCC"));
                holder.price_tv.setTextColor(Color.parseColor("#CCCCCC"));
            }
            // One listener, this adapter, serves every row; the tag set below is what tells rows
            // apart.
            holder.item_view.setOnClickListener(this);
            //将position保存在itemView的Tag中，以便点击时进行获取
            holder.item_view.setTag(position);
        }
    }
}
