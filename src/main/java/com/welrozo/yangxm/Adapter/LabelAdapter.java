/*
 * Shows each tab entry as a chip in a RecyclerView: the holder's text takes the entry's name and
 * text colour, plus a 2-pixel outline in the entry's background colour. Colours arrive as strings
 * that Color.parseColor must accept, or binding throws IllegalArgumentException.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelHolder>{
    private LayoutInflater inflater;
    private Context context;
    private List<RetrofitBean.AppendDataBean.DetailBean.TabBean> url;
    public LabelAdapter(Context context, List<RetrofitBean.AppendDataBean.DetailBean.TabBean> url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public LabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color,parent,false);

        return new LabelHolder(view);
    }
    @Override
    public void onBindViewHolder(LabelHolder holder, final int position) {
        if (url != null) {

            holder.tv_name.setText(url.get(position).getName());
            // mutate() gives this row its own copy of the shape, so changing its stroke does not
            // repaint other rows built from the same background resource. The cast requires
            // tv_name's background to be a GradientDrawable.
            GradientDrawable myGrad = (GradientDrawable)  holder.tv_name.getBackground().mutate();
            myGrad.setStroke(2, Color.parseColor(url.get(position).getBackground()));
            holder.tv_name.setTextColor(Color.parseColor(url.get(position).getColor()));
        }else {
            holder.tv_name.setText("未选");
            holder.tv_name.setBackgroundColor(Color.parseColor("#EBEBEB"));
        }
    }

    @Override
    public int getItemCount() {
        return url.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
