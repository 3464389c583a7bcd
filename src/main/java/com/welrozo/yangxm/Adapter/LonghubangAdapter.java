/*
 * Renders a ranking list in which each row shows a nickname, a fans count and a rank-number badge,
 * with row 0 showing "1". The holder keeps the badge's background from the inflated layout, so
 * each bind can restore it before giving the first three rows their own drawables.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.LonghubangBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class LonghubangAdapter extends BaseAdapter {

    private List<LonghubangBean> list;
    private LayoutInflater inflater;
    private Context context;
    public LonghubangAdapter(List<LonghubangBean> list,Context context){
        this.list=list;
        this.context=context;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null and getItemId always returns 0, so callers cannot look up
        // rows through these methods.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view==null){
            holder=new ViewHolder();
            inflater=LayoutInflater.from(context);
            view=inflater.inflate(R.layout.item_longhubang,null);

            holder.tv_name= (TextView) view.findViewById(R.id.tv_name);
            holder.tv_title1= (TextView) view.findViewById(R.id.tv_title1);
            holder.im_head= (TextView) view.findViewById(R.id.im_head);
            // Saved once for each inflated view, before any rank drawable is applied, so it holds
            // the layout's own background.
            holder.im_head_bg=holder.im_head.getBackground();
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }

        // The same index i selects both the bean and the entry inside its getAppendData list, so
        // bean i must hold at least i+1 entries.
        holder.tv_name.setText(list.get(i).getAppendData().get(i).getNick_name());
        holder.tv_title1.setText(list.get(i).getAppendData().get(i).getFans_num());
        holder.im_head.setText(""+(i+1));
        // The first three rows get red, yellow and blue badges. Later rows keep the layout's own background.
        holder.im_head.setBackgroundDrawable(holder.im_head_bg);
        if (i==0){
            Drawable drawable = context.getResources().getDrawable(R.drawable.button_hongse);
            holder.im_head.setBackgroundDrawable(drawable);
        }

        if (i==1){
            Drawable drawable = context.getResources().getDrawable(R.drawable.button_huangse);
            holder.im_head.setBackgroundDrawable(drawable);
        }
        if (i==2){
            Drawable drawable = context.getResources().getDrawable(R.drawable.button_lanse);
            holder.im_head.setBackgroundDrawable(drawable);
        }
        return view;
    }
    static class ViewHolder {
        TextView tv_name;
        TextView tv_title1;
        TextView im_head;
        Drawable im_head_bg;

    }
}
