/*
 * RecyclerView adapter for transfer records, where one type fixed at construction sets every row's
 * label and amount sign. Type 2 shows an incoming label with a plus sign and type 1 an outgoing
 * label with a minus sign. Nickname and formatted add time are bound for every type.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.yangxm.Bean.XmbPayRecordIngBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.DateUtil;

import java.util.List;

public class RechargeDetailedAdapter extends RecyclerView.Adapter <RechargeDetailedHolder>{

    private Context mContext;
    private List<XmbPayRecordIngBean.AppendDataBean.ListBean> list;
    /**
     * Applies to all rows; it can only be changed by building a new adapter.
     */
    private int type = 0;



    public RechargeDetailedAdapter(Context context, List<XmbPayRecordIngBean.AppendDataBean.ListBean> list,int type){
        mContext = context;
        this.list = list;
        this.type = type;
    }



    @Override
    public int getItemCount() {
        // The list must be non-null.
        return list.size();
    }

    @Override
    public void onBindViewHolder(RechargeDetailedHolder holder, int position) {

        XmbPayRecordIngBean.AppendDataBean.ListBean listBean = list.get(position);

        // Example: a price of 5 with type 2 shows "+5"; with type 1 it shows "-5". Any other type
        // sets neither view, so they keep the layout's text or the text of a recycled row.
        if (type == 2){
            holder.item_tv.setText("领取来自");
            holder.money_tv.setText("+" + listBean.getPrice());

        }else if (type == 1){
            holder.item_tv.setText("转赠给");
            holder.money_tv.setText("-" + listBean.getPrice());
        }

        holder.name.setText(listBean.getNick_name());
         // Converts add_time with DateUtil, passing null as the second argument.
         holder.tv_date.setText(DateUtil.timeStamp2Date(listBean.getAdd_time(), null));

    }

    @Override
    public RechargeDetailedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so RecyclerView layout params apply but
        // RecyclerView itself attaches the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recharge_detailed_item, parent, false);

        return new RechargeDetailedHolder(view);
    }
}
