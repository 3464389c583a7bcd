/*
 * Binds group-buy purchase records into item_group_buy rows, showing date, status, package count
 * and K-coin price. The is_agent flag switches rows between the recipient view and the source
 * view, which also shows the original price. Tapping a row opens GroupBuyDetailsActivity with
 * is_agent, the status and the record id as strings.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.yangxm.Activity.GroupBuyDetailsActivity;
import com.welrozo.yangxm.Bean.GroupBuyBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class GroupBuyitemAdapter extends RecyclerView.Adapter<GroupBuyHolder>{
    private Context mContext;
    private List<GroupBuyBean.AppendDataBean> group_list;
    private LayoutInflater inflater;
    /**
     * true shows recipient names and hides the original price; false shows the source name and the
     * original price.
     */
    private boolean is_agent;

    public GroupBuyitemAdapter(Context context, List<GroupBuyBean.AppendDataBean> group_list,boolean is_agent) {
        this.mContext = context;
        this.group_list = group_list;
        this.is_agent = is_agent;
    }

    @Override
    public int getItemCount() {
        return group_list.size();

    }

    @Override
    public GroupBuyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_buy,parent,false);
        return new GroupBuyHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupBuyHolder holder,final int position) {
        final GroupBuyBean.AppendDataBean bean = group_list.get(position);
        if (group_list!=null){
            // The last row hides its separator; other rows set it visible again because a recycled
            // holder may have been the last row before.
            if(position == group_list.size()-1){
                holder.bottom_view.setVisibility(View.GONE);
            }else{
                holder.bottom_view.setVisibility(View.VISIBLE);
            }
            holder.time_tv.setText(bean.getCreate_time());
            // Status 0 is pending (yellow), 1 opened and 2 cancelled (both grey); any other value
            // leaves the label as it was last bound.
            if(bean.getStatus() ==0){
                holder.group_type.setText("待开通");
                holder.group_type.setTextColor(Color.parseColor("#F8C85E"));
            }else if(bean.getStatus()==1){
                holder.group_type.setText("已开通");
                holder.group_type.setTextColor(Color.parseColor("#BBBBBB"));
            }else if(bean.getStatus()==2){
                holder.group_type.setText("已取消");
                holder.group_type.setTextColor(Color.parseColor("#BBBBBB"));
            }
            holder.num_tv.setText(bean.getAmount()+"个");
            holder.opening_num.setText("开通"+bean.getAmount()+"个团购包");
            // Pay price is followed by the K-coin unit.
            holder.k_price.setText(bean.getPay_price()+" K币");

            if(is_agent){
                holder.user_name.setText("转赠给："+bean.getReceive_name());
                holder.o_name.setVisibility(View.GONE);
                holder.o_price.setVisibility(View.GONE);
            }else{
                holder.user_name.setText("开通来自："+bean.getFrom_name());
                holder.o_name.setVisibility(View.VISIBLE);
                holder.o_price.setVisibility(View.VISIBLE);
                // Concatenating with an empty string makes the argument a String for setText.
                holder.o_price.setText(""+bean.getOriginal_price());
            }

            holder.item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, GroupBuyDetailsActivity.class);
                    intent.putExtra("is_agent",is_agent);
                    // Status and id go out as strings, for example status 1 becomes "1".
                    intent.putExtra("status",bean.getStatus()+"");
                    intent.putExtra("Oid",bean.getId()+"");
                    mContext.startActivity(intent);
                }
            });
         }
    }
}
