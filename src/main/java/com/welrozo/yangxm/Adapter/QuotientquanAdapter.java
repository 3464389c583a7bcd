/*
 * Renders one group's items as text cells in a grid, colouring each cell from its bean's
 * isSelected flag. The adapter keeps no selection of its own: the owner changes the flags and
 * rebuilds or notifies to repaint. A null list is treated as empty for count, item and id.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.IndustryBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class QuotientquanAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<IndustryBean.AppendDataBean.TwoListBean> url;
    private int childChannerlPosition = -1;
    private IndustryBean.AppendDataBean.TwoListBean mTwoListBean;
    private int mChannelPosition = -2;
    private int mChannelPosition2 = -3;


    /**
     * The list is held by reference, so flag changes made by the owner show on the next getView.
     */
    public QuotientquanAdapter(List<IndustryBean.AppendDataBean.TwoListBean> icons,Context context)
    {
        this.context = context;
        this.url = icons;
    }
    @Override
    public int getCount() {
        // A null list gives zero cells, so getView is never asked to index it.
        return url != null ? url.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return url != null ? url.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return url != null ? position : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null)
        {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            // Inflated without a parent, so the grid applies its own default layout params to the
            // cell.
            convertView = inflater.inflate(R.layout.itme_itemindustry,null);
            holder.tv_name = (TextView)convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final IndustryBean.AppendDataBean.TwoListBean twoListBean = url.get(position);
        holder.tv_name.setText(twoListBean.getName());
        // Both branches set background and text colour, because a recycled cell would otherwise
        // keep the previous item's highlight.
        if(twoListBean.isSelected())
        {
            holder.tv_name.setBackgroundColor(Color.parseColor("#32CEA0"));
            holder.tv_name.setTextColor(Color.parseColor("#ffffff"));


        }
        else {
            holder.tv_name.setBackgroundColor(Color.parseColor("#F1F1F1"));
            holder.tv_name.setTextColor(Color.parseColor("#666666"));

        }

        return convertView;
    }

    static class ViewHolder{
        TextView tv_name;



    }


    /**
     * Stores the given position, item and group index in this adapter's fields.
     */
    public void setCheckedNotifyDataChanged(int position, IndustryBean.AppendDataBean.TwoListBean item, int mChannelPosition) {

        this.childChannerlPosition = position;
        this.mTwoListBean = item;
        this.mChannelPosition = mChannelPosition;
    }


}
